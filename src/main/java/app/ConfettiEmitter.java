/*
 * Counts down a fixed budget of particles: emit spends one per call, and isFinished reports when
 * none are left.
 */
package app;

/** Emits one burst of confetti: a fixed number of particles, after which it is finished. */
public final class ConfettiEmitter {
    private int remaining;

    public ConfettiEmitter(int amount) {
        // A zero or negative amount leaves the emitter finished from the start; with 3, emit
        // returns true three times and then false.
        this.remaining = amount;
    }

    /** Takes one particle from the burst; false once the burst is used up. */
    public boolean emit() {
        if (remaining <= 0) {
            return false;
        }
        remaining--;
        return true;
    }

    public boolean isFinished() {
        return remaining <= 0;
    }
}
