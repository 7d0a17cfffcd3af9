/*
 * Line background span that fills a padded rectangle behind each line's text. It measures the
 * line's text, picks horizontal bounds from the alignment, extends the rectangle vertically by
 * half the padding, and draws it into a reused RectF.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;

public final class RoundedBackgroundSpan implements LineBackgroundSpan {
    public final int alignment;
    public final int color;
    public final int padding;

    public RoundedBackgroundSpan(int color, int alignment, int padding) {
        this.color = color;
        this.alignment = alignment;
        this.padding = padding;
        this.rect = new RectF();
    }

    /**
     * Reused on every draw call, so no rectangle is allocated per line.
     */
    public final RectF rect;

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNum) {
        kotlin.Pair<Integer, Integer> pair;
        // Measures only the characters from start to end, rounded to whole pixels.
        int textWidth = MathUtils.roundToInt(paint.measureText(text, start, end));
        int prevColor = paint.getColor();
        int align = this.alignment;
        int topOffset = 0;
        // 1 centres the background, 5 aligns it right, anything else aligns it left
        if (align != 1) {
            if (align == 3) {
                pair = new kotlin.Pair<>(Integer.valueOf(left - this.padding), Integer.valueOf((left + textWidth) + this.padding));
            } else if (align != 5) {
                pair = new kotlin.Pair<>(Integer.valueOf(left - this.padding), Integer.valueOf((left + textWidth) + this.padding));
            } else {
                // Example: right 210, text width 100 and padding 8 give bounds 102 to 218.
                pair = new kotlin.Pair<>(Integer.valueOf((right - textWidth) - this.padding), Integer.valueOf(right + this.padding));
            }
        } else {
            int actualTextWidth = right - left;
            // Example: left 10, right 210, text width 100 and padding 8 give a width of 200 and
            // bounds 42 to 158.
            pair = new kotlin.Pair<>(Integer.valueOf(((actualTextWidth - textWidth) / 2) - this.padding), Integer.valueOf(((actualTextWidth + textWidth) / 2) + this.padding));
        }
        int rectStart = ((Number) pair.component1()).intValue();
        int rectEnd = ((Number) pair.component2()).intValue();
        RectF rectF = this.rect;
        float rectLeft = (float) rectStart;
        float rectTop = (float) top;
        // The first line reaches above its top; later lines start below theirs
        if (lineNum == 0) {
            // Integer division: a padding of 5 raises the first line's top by 2, while later lines
            // use -2, which moves their top down by 2.
            topOffset = this.padding / 2;
        } else {
            topOffset = this.padding / -2;
        }
        float rectRight = (float) rectEnd;
        float rectBottom = (float) bottom;
        // The bottom always grows by half the padding, rounded down.
        rectF.set(rectLeft - ((float) 0), rectTop - ((float) topOffset), rectRight + ((float) 0), rectBottom + ((float) (this.padding / 2)));
        paint.setColor(this.color);
        // Both corner radii are 0, so the rectangle is drawn with square corners.
        canvas.drawRoundRect(this.rect, 0.0f, 0.0f, paint);
        // Restores the paint colour so text drawn afterwards with the same paint keeps its own
        // colour.
        paint.setColor(prevColor);
    }
}
