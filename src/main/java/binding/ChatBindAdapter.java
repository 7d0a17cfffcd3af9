/*
 * Static methods that layouts in this package call as binding adapters. Each passes its arguments
 * unchanged and in the same order to ChatBindingAdapters, so all behaviour lives there and nothing
 * is stored here.
 */
package binding;

import android.animation.Animator;
import android.view.View;

import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;

import o.ChatBindingAdapters;

/**
 * The chat message adapters under the name that this package's bindings use; each hands on to
 * {@link ChatBindingAdapters}.
 */
public final class ChatBindAdapter {
    /**
     * Private, so the class, which has only static methods, cannot be created from outside.
     */
    private ChatBindAdapter() {
    }

    public static void setLongPressListener(View view, IMessageViewTouchListener listener) {
        ChatBindingAdapters.setLongPressListener(view, listener);
    }

    /**
     * Two target names differ from these: setViewTag goes to setMessageTag, and highlightMessage
     * below goes to animateHighlight.
     */
    public static void setViewTag(View view, Object viewModel, int tagId) {
        ChatBindingAdapters.setMessageTag(view, viewModel, tagId);
    }

    public static void highlightMessage(View view, int fromColor, int toColor, long duration, boolean highlightNeeded,
            Animator.AnimatorListener listener, boolean selected, int highlightDrawable) {
        ChatBindingAdapters.animateHighlight(view, fromColor, toColor, duration, highlightNeeded, listener, selected,
                highlightDrawable);
    }

    public static void setShowUserTeamName(android.widget.TextView view, boolean show) {
        ChatBindingAdapters.setShowUserTeamName(view, show);
    }
}
