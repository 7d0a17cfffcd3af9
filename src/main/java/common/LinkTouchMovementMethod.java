/*
 * A LinkMovementMethod that adds long-press selection for DreamUrlSpans. A down event records the
 * span under the finger and the time. An up event on the same span, once the long-press timeout
 * has passed, selects that span and consumes the event. Every other event, including short taps,
 * goes to LinkMovementMethod. The press state lives in the one shared instance, so every text view
 * that uses it shares a single pending press.
 */
package common;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.app.dream11.ui.DreamUrlSpan;

/**
 * Link touches for text views: a tap on a link clicks it, a press held past the long-press time
 * selects it (DreamUrlSpan.notifyUrlSelected) instead.
 */
public final class LinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * This instance is created on the first getInstance call and reused after that.
     */
    private static LinkTouchMovementMethod instance;

    /**
     * This is the span under the last ACTION_DOWN. It is null when the touch began off a link, and
     * it is cleared again on up or cancel.
     */
    private DreamUrlSpan pressed;
    private long pressedAt;

    public static LinkTouchMovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkTouchMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressed = spanAt(widget, buffer, event);
            pressedAt = event.getEventTime();
        } else if (action == MotionEvent.ACTION_UP && pressed != null) {
            DreamUrlSpan span = pressed;
            // The press is cleared before the check, so a single down can lead to at most one
            // selection.
            pressed = null;
            // The finger must lift over the same span it went down on, and at least the long-press
            // timeout after the down. For example, with a 500 ms timeout, a down at 1000 and an up
            // at 1600 give 600 ≥ 500, so the span is selected and super never sees the up.
            if (span == spanAt(widget, buffer, event)
                    && event.getEventTime() - pressedAt >= ViewConfiguration.getLongPressTimeout()) {
                span.notifyUrlSelected();
                return true;
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            pressed = null;
        }
        // Short presses, moves and an up over a different span reach LinkMovementMethod, which
        // handles the ordinary link click.
        return super.onTouchEvent(widget, buffer, event);
    }

    private static DreamUrlSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Before layout there is no Layout to map the point onto, so no span is found.
        if (widget.getLayout() == null) {
            return null;
        }
        // The touch point is moved into layout coordinates by taking off the padding and adding
        // the scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = widget.getLayout().getLineForVertical(y);
        int offset = widget.getLayout().getOffsetForHorizontal(line, x);
        // A zero-length range finds every DreamUrlSpan that covers the character offset under the
        // point. Only the first one counts.
        DreamUrlSpan[] spans = buffer.getSpans(offset, offset, DreamUrlSpan.class);
        return spans.length == 0 ? null : spans[0];
    }
}
