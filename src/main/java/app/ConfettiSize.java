/*
 * Holds the immutable size and mass of a particle; the second constructor can replace the mass
 * with a default.
 */
package app;

/** A confetti particle's size in dp and its mass. */
public final class ConfettiSize {
    public final int sizeInDp;
    public final float mass;

    public ConfettiSize(int sizeInDp, float mass) {
        this.sizeInDp = sizeInDp;
        this.mass = mass;
    }

    // Bit 2 of mask selects the default mass, 5.
    public ConfettiSize(int sizeInDp, float mass, int mask) {
        // Only bit 2 counts: ConfettiSize(8, 1f, 2) gets mass 5, while mask 0 keeps mass 1; other
        // bits are ignored.
        this(sizeInDp, (mask & 2) != 0 ? 5f : mass);
    }
}
