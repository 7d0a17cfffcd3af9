/*
 * A static wrapper around kotlin.Pair's constructor for Java callers; the private constructor
 * blocks instances.
 */
package o;

import kotlin.Pair;

/**
 * Makes key-value pairs for MapFactory.hashMapOf.
 */
public final class PairFactory {
    private PairFactory() {
    }

    public static <A, B> Pair<A, B> pair(A first, B second) {
        return new Pair<>(first, second);
    }
}
