package io.github.pelrenia.point.stream.strategy;

import io.github.pelrenia.point.stream.strategy.defaults.count.CountConsumerStream;
import io.github.pelrenia.point.stream.strategy.defaults.count.CountFunctionStream;
import io.github.pelrenia.point.utils.CollectionUtils;

import java.util.Collection;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Static entry points: dispatch to a strategy that tolerates nulls, plus factories for count-based
 * strategies.
 */
public class StrategyStreamUtils {

    /**
     * process the collection by the implementation of class {@link ConsumerStream}
     * @param collection    stream data source
     * @param consumerStream    implementation of class {@link ConsumerStream}
     * @param streamConsumer    callback function for stream
     * @param <E>   the type of elements of the stream
     */
    public static <E> void process(final Collection<E> collection,
                                   final ConsumerStream<E> consumerStream,
                                   final Consumer<Stream<E>> streamConsumer) {
        // Does nothing, without an exception, when the strategy or callback is null or
        // CollectionUtils.isNotEmpty rejects the collection.
        if (consumerStream != null && streamConsumer != null && CollectionUtils.isNotEmpty(collection)) {
            consumerStream.process(collection, streamConsumer);
        }
    }

    /**
     * process the collection by the implementation of class {@link FunctionStream}
     * @param collection    stream data source
     * @param functionStream    implementation of class {@link FunctionStream}
     * @param streamFunction    callback function for stream
     * @param <E>   the type of elements of the stream
     * @param <R>   the type of the result
     * @return  the value obtained from the stream
     */
    public static <E, R> Optional<R> process(final Collection<E> collection,
                                             final FunctionStream<E, R> functionStream,
                                             final Function<Stream<E>, R> streamFunction) {
        // Same guard as the consumer variant; a skipped call returns Optional.empty() without
        // invoking the strategy.
        if (functionStream != null && streamFunction != null && CollectionUtils.isNotEmpty(collection)) {
            // ofNullable turns a null strategy result into Optional.empty(), so callers cannot
            // tell a null result from a skipped call.
            return Optional.ofNullable(functionStream.process(collection, streamFunction));
        }
        return Optional.empty();
    }

    /**
     * the default implementation of class {@link ConsumerStream} with count 1000
     * @param <E>   the type of elements of the stream
     * @return  {@link CountConsumerStream}
     */
    public static <E> CountConsumerStream<E> countConsumerStream() {
        return new CountConsumerStream<>();
    }

    /**
     * the default implementation of class {@link ConsumerStream} with the given count
     * @param count    work with the pace of count
     * @param <E>   the type of elements of the stream
     * @return  {@link CountConsumerStream}
     */
    public static <E> CountConsumerStream<E> countConsumerStream(int count) {
        // The count is passed on unchecked; zero or negative values reach the constructor as
        // given.
        return new CountConsumerStream<>(count);
    }

    /**
     * the default implementation of class {@link FunctionStream} with count 1000
     * @param <E>   the type of elements of the stream
     * @param <R>   the type of the result
     * @return  {@link CountFunctionStream}
     */
    public static <E, R> CountFunctionStream<E, R> countFunctionStream() {
        return new CountFunctionStream<>();
    }

    /**
     * the default implementation of class {@link FunctionStream} with the given count
     * @param count    work with the pace of count
     * @param <E>   the type of elements of the stream
     * @param <R>   the type of the result
     * @return  {@link CountFunctionStream}
     */
    public static <E, R> CountFunctionStream<E, R> countFunctionStream(int count) {
        // The count is passed through without validation, as in countConsumerStream(int).
        return new CountFunctionStream<>(count);
    }
}
