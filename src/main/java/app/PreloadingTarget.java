/*
 * Acts as a fixed-size target that keeps nothing it loads. When a resource is ready it posts
 * itself to the main thread, where the shared handler calls track to clear it from the
 * TargetTracker.
 */
package app;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class PreloadingTarget<Z> extends FixedSizeTarget<Z> {

    /**
     * Built on the main looper, so every track call runs on the main thread, whatever thread
     * delivered the resource.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper(),
            new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    // Only what == 1, the code sent by onResourceReady, is handled. Any other
                    // message returns false and stays unhandled here.
                    if (message.what == 1) {
                        PreloadingTarget<?> target = (PreloadingTarget<?>) message.obj;
                        target.track();
                        return true;
                    }
                    return false;
                }
            });

    private final TargetTracker tracker;

    public static <Z> PreloadingTarget<Z> create(TargetTracker tracker, int width, int height) {
        return new PreloadingTarget<>(tracker, width, height);
    }

    private PreloadingTarget(TargetTracker tracker, int width, int height) {
        super(width, height);
        this.tracker = tracker;
    }

    @Override
    public void onResourceReady(Z resource, ResourceTransition<? super Z> glideAnimation) {
        // The resource is dropped, and only this target travels in the message.
        MAIN_HANDLER.obtainMessage(1, this).sendToTarget();
    }

    void track() {
        tracker.clear(this);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
