package o;

import android.view.Choreographer;

/**
 * Holds the frame callback type that is posted to the Choreographer.
 */
public final class FrameScheduler {
    private FrameScheduler() {
    }

    /**
     * A Choreographer frame callback; subclasses give doFrame.
     */
    public abstract static class FrameCallback implements Choreographer.FrameCallback {
    }
}
