package io.github.pelrenia.point.stream.strategy.defaults.count;

import io.github.pelrenia.point.stream.strategy.defaults.components.GrandEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

abstract class AbstractCountStream {

    private int count = 1000;

    AbstractCountStream() { }

    /**
     * Stored unchecked; otherwise the default 1000 applies.
     */
    AbstractCountStream(int count) {
        this.count = count;
    }

    int getCount() {
        return count;
    }

    /**
     * Hands the collection, in its iteration order, to the function in consecutive batches of at
     * most count elements, each as its own stream; stops at the first non-null result.
     */
    <E, R> R processInBatches(final Collection<E> collection, final Function<Stream<E>, R> batchFunction) {
        GrandEntity grandEntity = new GrandEntity();
        List<E> batch = new ArrayList<>();
        for (E element : collection) {
            batch.add(element);
            if (grandEntity.increment().getGrandTotal() % getCount() == 0) {
                R result = batchFunction.apply(batch.stream());
                if (result != null) {
                    return result;
                }
                batch = new ArrayList<>();
            }
        }
        return batch.isEmpty() ? null : batchFunction.apply(batch.stream());
    }
}
