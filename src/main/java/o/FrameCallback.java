/*
 * Callback that receives one frame's timestamp in nanoseconds per call.
 */
package o;

public interface FrameCallback {
    void onFrame(long frameTimeNanos);
}
