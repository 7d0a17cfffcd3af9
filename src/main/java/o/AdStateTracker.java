/*
 * A process-wide holder: update overwrites the one static state, and volatile makes each write
 * visible to reads on other threads.
 */
package o;

/** The ad state of the video that plays now, as the video feature last set it. */
public final class AdStateTracker {
    public static final AdStateTracker INSTANCE = new AdStateTracker();
    private static volatile int state;

    private AdStateTracker() {
    }

    public static void update(int adState) {
        state = adState;
    }
}
