/*
 * Callback given the time of each frame a FrameRunnable runs.
 */
package o;

/**
 * Told the time of each frame that a FrameRunnable runs.
 */
public interface FrameListener {
    void onFrame(long frameTime);
}
