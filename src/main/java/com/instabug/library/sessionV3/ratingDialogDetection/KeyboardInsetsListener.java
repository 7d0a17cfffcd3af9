/*
 * Watches window insets on an activity's decor view to detect the input-method keyboard appearing
 * or disappearing. The constructor installs the insets listener at once. Each insets pass takes a
 * microsecond timestamp on the calling thread and posts the visibility check to an ordered IO
 * queue named KeyboardListener, where the visibility is compared with the last known value and the
 * callback hears only real changes. The activity is held weakly, so attaching and detaching do
 * nothing once it has been collected.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.instabug.library.util.threading.PoolProvider;

import java.lang.ref.WeakReference;

import o.NullChecks;

public final class KeyboardInsetsListener {
    private final WeakReference activityRef;
    private final KeyboardCallback callback;
    /**
     * Last reported visibility, false at first; read and written only inside tasks on the ordered
     * queue.
     */
    private boolean keyboardVisible;
    /**
     * Kept in a field so attachListener installs this same instance.
     */
    private final View.OnApplyWindowInsetsListener insetsListener;

    public KeyboardInsetsListener(Activity activity, KeyboardCallback callback) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(callback, "callback");
        this.activityRef = new WeakReference(activity);
        this.callback = callback;
        this.insetsListener = (view, insets) -> onApplyInsets(this, view, insets);
        // Installing in the constructor means creating an instance is enough to start observing.
        this.attachListener();
    }

    public final void detachListener() {
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Clears whatever insets listener the decor view has, including one set after
                    // this one.
                    decorView.setOnApplyWindowInsetsListener(null);
                }
            }
        }
    }

    private static WindowInsets onApplyInsets(KeyboardInsetsListener listener, View view, WindowInsets insets) {
        NullChecks.checkNotNullParameter(listener, "this$0");
        NullChecks.checkNotNullParameter(insets, "insets");
        // Taken before posting, so the reported time is when the insets arrived, not when the
        // queued task runs.
        long timestamp = System.nanoTime() / 1000L;
        PoolProvider.postOrderedIOTask("KeyboardListener", () -> handleInsetsChanged(insets, listener, timestamp));
        // Insets go on to the view's own handling; this listener only observes them.
        return view.onApplyWindowInsets(insets);
    }

    private static void handleInsetsChanged(WindowInsets insets, KeyboardInsetsListener listener, long timestamp) {
        NullChecks.checkNotNullParameter(insets, "$insets");
        NullChecks.checkNotNullParameter(listener, "this$0");
        // WindowInsets.isVisible with Type.ime is only available from Android API level 30.
        boolean isVisible = insets.isVisible(WindowInsets.Type.ime());
        boolean wasVisible = listener.keyboardVisible;
        if (isVisible != wasVisible) {
            // Flipping the stored flag is the same as setting it to isVisible, since the two
            // differed.
            listener.keyboardVisible = !wasVisible;
            listener.notifyKeyboardVisibilityChanged(listener.keyboardVisible, timestamp);
        }
    }

    private void notifyKeyboardVisibilityChanged(boolean visible, long timestamp) {
        this.callback.onKeyboardVisibilityChanged(visible, timestamp);
    }

    private void attachListener() {
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setOnApplyWindowInsetsListener(this.insetsListener);
                }
            }
        }
    }
}
