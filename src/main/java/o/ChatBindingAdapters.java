package o;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;

/**
 * Binding adapters of the chat message layouts.
 */
public final class ChatBindingAdapters {

    private ChatBindingAdapters() {
    }

    /** Shows the view when visible is true; false or null removes it from the layout. */
    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * Routes single taps, double taps and long presses on the view to the listener; a null
     * listener removes the handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setLongPressListener(View view, final IMessageViewTouchListener listener) {
        if (listener == null) {
            view.setOnTouchListener(null);
            return;
        }
        final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                listener.onMessageSingleClicked(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.onMessageDoubleTapped(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                listener.onMessageLongPressed(e);
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    /** Paints the badge's container with the given colour resource; 0 leaves it as it is. */
    public static void bindColor(LinearLayout container, int colorRes) {
        if (colorRes != 0) {
            container.setBackgroundColor(ContextCompat.getColor(container.getContext(), colorRes));
        }
    }

    public static void bindText(TextView view, String text) {
        view.setText(text);
    }

    /** A positive count replaces the badge's text with the number; 0 or less leaves the text. */
    public static void bindCount(TextView view, int count) {
        if (count > 0) {
            view.setText(String.valueOf(count));
        }
    }
}
