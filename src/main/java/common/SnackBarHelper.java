/*
 * Two entry points pick the colours, success with white text and warning with black, and both go
 * to the package-private show that does the work. That method returns the Snackbar it showed, or
 * null when it showed nothing, and every message stays up for Snackbar.LENGTH_LONG.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short message at the bottom of a screen: green for a success, amber for a warning and
 * red for an error. Callers pass an optional title (often "") and the message; with scrollToTop
 * the container is first scrolled back to its top.
 */
public final class SnackBarHelper {
    static final int SUCCESS_COLOR = 0xFF2E7D32;
    static final int WARNING_COLOR = 0xFFF9A825;
    static final int ERROR_COLOR = 0xFFC62828;

    private SnackBarHelper() {
    }

    public static void show(Context context, View containerView, String title, String message, boolean scrollToTop) {
        show(containerView, title, message, SUCCESS_COLOR, Color.WHITE, scrollToTop);
    }

    public static void showWarning(Context context, View containerView, String title, String message) {
        show(containerView, title, message, WARNING_COLOR, Color.BLACK, false);
    }

    /** Nothing is shown without a container; the text is "title: message" when both are given. */
    static Snackbar show(View containerView, String title, String message, int background, int textColor, boolean scrollToTop) {
        if (containerView == null) {
            return null;
        }
        if (scrollToTop) {
            // RecyclerView ignores scrollTo with absolute offsets, so it is moved by adapter
            // position instead.
            if (containerView instanceof RecyclerView) {
                ((RecyclerView) containerView).scrollToPosition(0);
            } else {
                containerView.scrollTo(0, 0);
            }
        }
        // Title "Saved" with message "Team created" gives "Saved: Team created"; an empty title
        // gives the message alone, and an empty message gives the title alone.
        String text = TextUtils.isEmpty(title) ? message : TextUtils.isEmpty(message) ? title : title + ": " + message;
        // When both parts are null, text is null and an empty string is shown instead.
        Snackbar snackbar = Snackbar.make(containerView, text == null ? "" : text, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(background);
        snackbar.setTextColor(textColor);
        snackbar.show();
        return snackbar;
    }
}
