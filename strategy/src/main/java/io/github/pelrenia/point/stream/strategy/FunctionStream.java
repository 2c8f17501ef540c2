package io.github.pelrenia.point.stream.strategy;

import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Like ConsumerStream, but returns a result; a null result is allowed.
 */
@FunctionalInterface
public interface FunctionStream<E, R> {

    /**
     * process the stream data
     * @param collection    stream data source
     * @param streamFunction    callback function for stream
     * @return  the value calculated
     */
    R process(Collection<E> collection, Function<Stream<E>, R> streamFunction);

}
