/*
 * Runnable that hands the stored frame time to the listener's onFrame when run, so the call can be
 * posted.
 */
package o;

public final class FrameRunnable implements Runnable {
    final long frameTime;
    final FrameListener listener;

    public FrameRunnable(long julianDay, FrameListener listener) {
        this.frameTime = julianDay;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onFrame(this.frameTime);
    }
}
