package o;

public final class markState {
    /**
     * Shorthand for building a kotlin Pair from two values.
     */
    public static final <A, B> kotlin.Pair<A, B> to(A a, B b) {
        return new kotlin.Pair<>(a, b);
    }

    /**
     * The same pair, under the name its callers use.
     */
    public static final <A, B> kotlin.Pair<A, B> Instrument(A a, B b) {
        return to(a, b);
    }
}
