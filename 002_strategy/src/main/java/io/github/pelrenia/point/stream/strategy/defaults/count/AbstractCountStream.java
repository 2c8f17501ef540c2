package io.github.pelrenia.point.stream.strategy.defaults.count;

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
}
