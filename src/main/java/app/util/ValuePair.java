/*
 * Holds two values in final public fields; of builds one with both types inferred from its
 * arguments.
 */
package app.util;

public final class ValuePair<F, S> {
    public final F first;
    public final S second;

    public ValuePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <F, S> ValuePair<F, S> of(F first, S second) {
        return new ValuePair<>(first, second);
    }
}
