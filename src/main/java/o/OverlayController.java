/*
 * Adds FLAG_KEEP_SCREEN_ON to the hosting activity's window on start and clears it on stop,
 * finding the activity by unwrapping the context. The started flag makes repeated start or stop
 * calls do nothing. release stops and then drops the context, so later calls find no activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

/**
 * Keeps the screen of the activity that shows a player on while the player is attached.
 */
public final class OverlayController {
    private Context context;
    private boolean started;

    public OverlayController(Context context) {
        this.context = context;
    }

    public void start() {
        Activity activity = activity();
        if (activity != null && !started) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            started = true;
        }
    }

    public void stop() {
        Activity activity = activity();
        if (activity != null && started) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Reset even when no activity is found, so the next start adds the flag again.
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void release() {
        stop();
        context = null;
    }

    /**
     * Follows getBaseContext until an Activity turns up; a plain non-wrapper context or a null
     * context gives null.
     */
    private Activity activity() {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
