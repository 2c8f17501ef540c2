/*
 * Holds a running int tally that starts at zero and rises by one per increment call.
 */
package io.github.pelrenia.point.stream.strategy.defaults.components;

public class GrandEntity {

    private int grandTotal;

    public GrandEntity() { }

    /**
     * Returns this, so a caller can chain getGrandTotal onto increment in one expression.
     */
    public GrandEntity increment() {
        ++grandTotal;
        return this;
    }

    public int getGrandTotal() {
        return grandTotal;
    }
}
