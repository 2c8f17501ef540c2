/*
 * Checks StrategyStreamUtils.process with count strategies. Consumer strategies get consecutive
 * batches in source order, with a default size of 1000. Function strategies stop at the first
 * non-null result and return it in an Optional. Null or empty arguments cause no callback.
 */
package io.github.pelrenia.point.stream.strategy;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import static io.github.pelrenia.point.stream.strategy.StrategyStreamUtils.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

class StrategyStreamUtilsTest {

    private final List<List<Integer>> batches = new ArrayList<>();

    private static List<Integer> range(final int size) {
        return IntStream.range(0, size).boxed().toList();
    }

    /**
     * Drains the batch into batches and returns the given result, so one lambda serves both
     * consumer and function strategies.
     */
    private Integer record(final Stream<Integer> stream, final Integer result) {
        batches.add(stream.toList());
        return result;
    }

    @Test
    void consumerGetsConsecutiveBatchesInOrder() {
        process(range(2501), countConsumerStream(), stream -> record(stream, null));
        // 2501 elements at the default size split as 1000, 1000 and 501.
        assertEquals(List.of(1000, 1000, 501), batches.stream().map(List::size).toList());

        batches.clear();
        // LinkedHashSet keeps insertion order, so size 2 over 0..4 gives [0,1], [2,3] and [4].
        process(new LinkedHashSet<>(range(5)), countConsumerStream(2), stream -> record(stream, null));
        assertEquals(List.of(List.of(0, 1), List.of(2, 3), List.of(4)), batches);
    }

    @Test
    void functionGivesFirstNonNullResultAndStops() {
        // The size is read before record adds a batch. The first call sees 0 and returns null. The
        // second sees 1 and returns 7, so [4,5] is never reached.
        assertEquals(Optional.of(7), process(range(6), countFunctionStream(2),
            stream -> record(stream, batches.size() == 1 ? 7 : null)));
        assertEquals(List.of(List.of(0, 1), List.of(2, 3)), batches);
        assertEquals(Optional.empty(), process(range(5), countFunctionStream(2), stream -> record(stream, null)));
    }

    @Test
    void skipsCallsWithNullOrEmptyArguments() {
        // Every call would add to batches, so an empty list at the end proves the callback never
        // ran.
        Function<Stream<Integer>, Integer> function = stream -> record(stream, 1);
        process(null, countConsumerStream(), function::apply);
        process(List.of(), countConsumerStream(), function::apply);
        process(range(1), (ConsumerStream<Integer>) null, function::apply);
        process(range(1), countConsumerStream(), null);
        assertEquals(Optional.empty(), process(null, countFunctionStream(), function));
        assertEquals(Optional.empty(), process(List.of(), countFunctionStream(), function));
        assertEquals(Optional.empty(), process(range(1), null, function));
        assertEquals(Optional.empty(), process(range(1), StrategyStreamUtils.<Integer, Integer>countFunctionStream(), null));
        assertEquals(List.of(), batches);
    }
}
