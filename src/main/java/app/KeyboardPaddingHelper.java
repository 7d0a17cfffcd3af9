/*
 * Keeps a content view above the on-screen keyboard by watching layout passes on the activity's
 * decor view. On each pass it takes the keyboard height as the screen height minus the bottom of
 * the window's visible frame, and pads the bottom of the content view by that amount. Once the
 * keyboard is gone it clears the padding. One layout listener is built in the constructor and
 * kept, so registerListener and unregisterListener add and remove the same instance. Callers need
 * to unregister before the activity goes away.
 */
package app;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardPaddingHelper {
    private androidx.fragment.app.FragmentActivity activity;
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Holds the size of any negative offset seen, i.e. a visible frame bottom below the reported
     * screen height, and is added to the padding.
     */
    private int keyboardHeight;
    private final KeyboardListener listener;
    private final View rootView;
    private View contentView;

    // Pads the content view by the keyboard height while the keyboard is visible.
    private static void updateKeyboardPadding(KeyboardPaddingHelper helper) {
        NullChecks.checkNotNullParameter(helper, "this$0");
        Rect rect = new Rect();
        View view = helper.rootView;
        view.getWindowVisibleDisplayFrame(rect);
        // For example, a screen height of 2000 with a visible bottom of 1200 gives 800, which is
        // read as the keyboard being open.
        int innerMethodkeyboardHeight = ScreenUtils.getScreenHeight((Context) helper.activity) - rect.bottom;
        if (innerMethodkeyboardHeight < 0) {
            helper.keyboardHeight = Math.abs(innerMethodkeyboardHeight);
        }
        if (innerMethodkeyboardHeight > 0) {
            // The padding is set, and the listener told, only when the current padding differs,
            // which keeps repeated layout passes from resetting it each time.
            if (helper.contentView.getPaddingBottom() != innerMethodkeyboardHeight) {
                // Left, top and right padding are also set to 0 here, so any padding those sides
                // had before is dropped.
                helper.contentView.setPadding(0, 0, 0, helper.keyboardHeight + innerMethodkeyboardHeight);
                KeyboardListener keyboardlistener = helper.listener;
                if (keyboardlistener != null) {
                    keyboardlistener.onKeyboardOpen();
                    return;
                }
                return;
            }
            return;
        }
        // A zero or negative difference means no keyboard, so any bottom padding left over is
        // removed.
        if (helper.contentView.getPaddingBottom() != 0) {
            helper.contentView.setPadding(0, 0, 0, 0);
        }
    }

    public KeyboardPaddingHelper(androidx.fragment.app.FragmentActivity activity, View contentView, KeyboardListener listener, boolean enableOnInit) {
        super();
        this.activity = activity;
        this.contentView = contentView;
        this.listener = listener;

        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(contentView, "contentView");
        View view = this.activity.getWindow().getDecorView();
        NullChecks.checkNotNullExpressionValue(view, "activity.window.decorView");
        this.rootView = view;
        // The lambda is created once and stored, because removeOnGlobalLayoutListener only removes
        // the exact instance that was added.
        this.globalLayoutListener = () -> updateKeyboardPadding(this);
        // Records the starting offset before any listener runs, so the first layout pass already
        // includes it.
        updateKeyboardHeight();
        if (enableOnInit) {
            registerListener();
        }
    }

    public interface KeyboardListener {
        void onKeyboardOpen();
    }

    // Bits 4 and 8 of the mask select the defaults for the listener and the init flag.
    public KeyboardPaddingHelper(androidx.fragment.app.FragmentActivity activity, View view, KeyboardListener keyboardListener, boolean enableOnInit, int defaultsMask) {
        // For example, a mask of 12 drops the given listener and registers immediately, while a
        // mask of 0 keeps both arguments as passed.
        this(activity, view, (defaultsMask & 4) != 0 ? null : keyboardListener, (defaultsMask & 8) != 0 ? true : enableOnInit);
    }

    public final void registerListener() {
        ViewTreeObserver viewTreeObserver = this.rootView.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.globalLayoutListener;
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public final void unregisterListener() {
        ViewTreeObserver viewTreeObserver = this.rootView.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.globalLayoutListener;
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private final void updateKeyboardHeight() {
        Rect rect = new Rect();
        this.rootView.getWindowVisibleDisplayFrame(rect);
        int innerMethodkeyboardHeight = ScreenUtils.getScreenHeight((Context) this.activity) - rect.bottom;
        if (innerMethodkeyboardHeight < 0) {
            this.keyboardHeight = Math.abs(innerMethodkeyboardHeight);
        }
    }
}
