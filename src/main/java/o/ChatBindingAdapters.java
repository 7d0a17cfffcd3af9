package o;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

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
}
