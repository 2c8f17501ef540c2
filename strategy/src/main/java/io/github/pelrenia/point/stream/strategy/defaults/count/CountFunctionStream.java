package io.github.pelrenia.point.stream.strategy.defaults.count;

import io.github.pelrenia.point.stream.strategy.FunctionStream;

import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Applies the callback to the collection in batches of count elements, each as its own stream,
 * until a batch gives a non-null result.
 */
public class CountFunctionStream<E, R> extends AbstractCountStream implements FunctionStream<E, R> {

    /**
     * batches of 1000 elements
     */
    public CountFunctionStream() { }

    /**
     * @param count    the number of elements in a batch
     */
    public CountFunctionStream(int count) {
        super(count);
    }

    /**
     * process the collection batch by batch
     * @param collection    stream data source
     * @param streamFunction    callback function for each batch's stream
     * @return  the first non-null result, or null when every batch gives null
     */
    @Override
    public R process(final Collection<E> collection, final Function<Stream<E>, R> streamFunction) {
        return processInBatches(collection, streamFunction);
    }
}
