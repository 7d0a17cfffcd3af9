/*
 * Text span that sets a fixed letter spacing on the paint both when measuring and when drawing, so
 * the measured width matches what is drawn.
 */
package common;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class LetterSpacingSpan extends MetricAffectingSpan implements SpanMarker {
    private final float letterSpacing;

    public LetterSpacingSpan(float f) {
        this.letterSpacing = f;
    }

    public void updateDrawState(TextPaint textPaint) {
        applySpacing(textPaint);
    }

    public void updateMeasureState(TextPaint textPaint) {
        applySpacing(textPaint);
    }

    private void applySpacing(TextPaint textPaint) {
        // A NaN spacing leaves the paint's current spacing untouched.
        if (!Float.isNaN(this.letterSpacing)) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
