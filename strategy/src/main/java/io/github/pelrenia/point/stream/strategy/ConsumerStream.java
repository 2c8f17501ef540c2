package io.github.pelrenia.point.stream.strategy;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Strategy that feeds the collection to the callback as one or more streams.
 */
@FunctionalInterface
public interface ConsumerStream<E> {

    /**
     * process the stream data
     * @param collection    stream data source
     * @param streamConsumer    callback function for stream
     */
    void process(Collection<E> collection, Consumer<Stream<E>> streamConsumer);

}
