/*
 * Holds the random source used to pick start speeds; nothing else is kept.
 */
package app;

import java.util.Random;

/** How fast confetti particles start, picked with the given random source. */
public final class ConfettiVelocity {
    public final Random random;

    public ConfettiVelocity(Random random) {
        this.random = random;
    }
}
