/*
 * Holds the immutable settings of a confetti burst; the second constructor fills the fields its
 * mask selects with defaults and then calls the first.
 */
package app;

/** How confetti particles behave: rotation, lifetime in ms, acceleration and fading out. */
public final class ConfettiConfig {
    public final boolean rotate;
    public final long timeToLive;
    public final boolean accelerate;
    public final boolean fadeOut;

    public ConfettiConfig(boolean rotate, long timeToLive, boolean accelerate, boolean fadeOut) {
        this.rotate = rotate;
        this.timeToLive = timeToLive;
        this.accelerate = accelerate;
        this.fadeOut = fadeOut;
    }

    // Each set bit of mask selects a default: 1 rotate, 2 a lifetime of 2000 ms, 4 accelerate,
    // 8 fade out.
    public ConfettiConfig(boolean rotate, long timeToLive, boolean accelerate, boolean fadeOut, int mask) {
        // A set bit forces its field and ignores the argument: mask 6 gives a lifetime of 2000 ms
        // and accelerate true, while rotate and fadeOut keep the values passed.
        this((mask & 1) != 0 || rotate, (mask & 2) != 0 ? 2000L : timeToLive, (mask & 4) != 0 || accelerate, (mask & 8) != 0 || fadeOut);
    }
}
