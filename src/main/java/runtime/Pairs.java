/*
 * Of builds a new Pair on every call and accepts null on either side.
 */
package runtime;

import kotlin.Pair;

/**
 * Builds Kotlin pairs, as the to infix does.
 */
public final class Pairs {

    private Pairs() {
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }
}
