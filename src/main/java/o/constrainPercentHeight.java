/*
 * Wraps one Runnable. The static Instrument runs it on the caller's thread, so each call repeats
 * the update.
 */
package o;

/**
 * The height holder that HeightConsumer reaches on every emission; Instrument runs its update.
 */
public class constrainPercentHeight {
    private final Runnable update;

    public constrainPercentHeight(Runnable update) {
        this.update = update;
    }

    public static void Instrument(constrainPercentHeight height) {
        height.update.run();
    }
}
