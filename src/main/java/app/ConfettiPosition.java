/*
 * Holds the random source used to pick start positions; nothing else is kept.
 */
package app;

import java.util.Random;

/** Where confetti particles start, picked with the given random source. */
public final class ConfettiPosition {
    public final Random random;

    public ConfettiPosition(Random random) {
        this.random = random;
    }
}
