/*
 * The factory checks its arguments and returns an EmojiDrawable, which renders one string with a
 * TextPaint at the given size and takes its bounds from the measured text. Each draw rotates the
 * canvas about the bounds' centre, draws the text, then restores the canvas so the rotation does
 * not leak into later drawing.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

/**
 * Makes the drawable of one particle: its emoji drawn at the particle's size and turned by its
 * rotation about its own centre.
 */
public final class ParticleRotation {
    private ParticleRotation() {
    }

    public static Drawable compute(Context context, String emoji, float size, float rotation) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(emoji, "emoji");
        // A size of zero or less gives null instead of a drawable, so callers must handle null.
        if (size <= 0) {
            return null;
        }
        return new EmojiDrawable(emoji, size, rotation);
    }

    static final class EmojiDrawable extends Drawable {
        final String emoji;
        final float rotation;
        final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        EmojiDrawable(String emoji, float size, float rotation) {
            this.emoji = emoji;
            this.rotation = rotation;
            this.paint.setTextSize(size);
            // Width is the measured advance rounded up. Height is descent minus the negative
            // ascent, rounded up; for example, ascent -30.2 and descent 7.9 give 39.
            int width = (int) Math.ceil(this.paint.measureText(emoji));
            Paint.FontMetrics metrics = this.paint.getFontMetrics();
            int height = (int) Math.ceil(metrics.descent - metrics.ascent);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            int save = canvas.save();
            // rotation is in degrees, as Canvas.rotate takes it, and is applied about the centre
            // of the current bounds.
            canvas.rotate(this.rotation, getBounds().exactCenterX(), getBounds().exactCenterY());
            // The baseline sits at top minus ascent, so the tallest glyph part touches the top
            // edge; using getBounds keeps this right after the bounds move.
            canvas.drawText(this.emoji, getBounds().left, getBounds().top - this.paint.getFontMetrics().ascent, this.paint);
            // Restoring to the saved count undoes the rotation even if more saves were stacked in
            // between.
            canvas.restoreToCount(save);
        }

        @Override
        public void setAlpha(int alpha) {
            this.paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            this.paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Always TRANSLUCENT, since only the glyph pixels are painted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
