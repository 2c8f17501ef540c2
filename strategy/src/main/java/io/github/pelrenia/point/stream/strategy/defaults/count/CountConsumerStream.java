package io.github.pelrenia.point.stream.strategy.defaults.count;

import io.github.pelrenia.point.stream.strategy.ConsumerStream;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Feeds the collection to the callback in batches of count elements, each as its own stream.
 */
public class CountConsumerStream<E> extends AbstractCountStream implements ConsumerStream<E> {

    /**
     * batches of 1000 elements
     */
    public CountConsumerStream() { }

    /**
     * @param count    the number of elements in a batch
     */
    public CountConsumerStream(int count) {
        super(count);
    }

    /**
     * process the collection batch by batch
     * @param collection    stream data source
     * @param streamConsumer    callback function for each batch's stream
     */
    @Override
    public void process(final Collection<E> collection, final Consumer<Stream<E>> streamConsumer) {
        processInBatches(collection, stream -> {
            streamConsumer.accept(stream);
            return null;
        });
    }
}
