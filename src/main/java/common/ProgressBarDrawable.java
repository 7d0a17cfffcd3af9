/*
 * Android Drawable that paints a progress bar from its level. It draws a full-length bar in
 * backgroundColor and then, over it, a bar in progressColor whose length is level/10000 of the
 * space inside the padding. Horizontal bars sit along the bottom edge; vertical ones grow down
 * from the top. The shared rect and path are scratch objects refilled on each draw.
 */
package common;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ProgressBarDrawable extends Drawable {
    private int backgroundColor = Integer.MIN_VALUE;
    /**
     * Level follows the Drawable range 0..10000 and is set through onLevelChange.
     */
    private int level = 0;
    private int padding = 10;
    private final Paint paint = new Paint(1);
    private final Path path = new Path();
    private int progressColor = -2147450625;
    private final RectF rect = new RectF();
    private int radius = 0;
    private int thickness = 20;
    private boolean hideWhenEmpty = false;
    private boolean vertical = false;

    public void setProgressColor(int i) {
        // Invalidates only on an actual change, so repeated calls with the same color cause no
        // redraw.
        if (this.progressColor != i) {
            this.progressColor = i;
            invalidateSelf();
        }
    }

    public void setPadding(int i) {
        if (this.padding != i) {
            this.padding = i;
            invalidateSelf();
        }
    }

    /**
     * Reports the same padding on all four sides and returns true only when it is non-zero.
     */
    public boolean getPadding(Rect rect2) {
        int i = this.padding;
        rect2.set(i, i, i, i);
        boolean z = true;
        if (this.padding == 0) {
            z = false;
        }
        return z;
    }

    protected boolean onLevelChange(int i) {
        this.level = i;
        invalidateSelf();
        // Returning true tells the framework that the drawable's appearance changed.
        return true;
    }

    public void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    public int getOpacity() {
        return ColorUtils.alphaOf(this.paint.getColor());
    }

    public void draw(Canvas canvas) {
        // With hideWhenEmpty set, nothing at all is drawn at level 0.
        if (!this.hideWhenEmpty || this.level != 0) {
            if (this.vertical) {
                drawVertical(canvas, 10000, this.backgroundColor);
                drawVertical(canvas, this.level, this.progressColor);
                return;
            }
            drawHorizontal(canvas, 10000, this.backgroundColor);
            drawHorizontal(canvas, this.level, this.progressColor);
        }
    }

    private void drawHorizontal(Canvas canvas, int i, int i2) {
        Rect bounds = getBounds();
        // Example: width 220, padding 10 and level 5000 give (200 * 5000) / 10000 = 100 pixels;
        // integer division rounds down.
        int width = ((bounds.width() - (this.padding * 2)) * i) / 10000;
        int i3 = bounds.left;
        int i4 = this.padding;
        int i5 = bounds.bottom;
        // The bar's bottom sits padding above bounds.bottom, and its top is another thickness
        // above that.
        this.rect.set((float) (i3 + i4), (float) ((i5 - i4) - this.thickness), (float) (i3 + i4 + width), (float) (i5 - i4));
        drawBar(canvas, i2);
    }

    private void drawVertical(Canvas canvas, int i, int i2) {
        Rect bounds = getBounds();
        int height = ((bounds.height() - (this.padding * 2)) * i) / 10000;
        int i3 = bounds.left;
        int i4 = this.padding;
        int i5 = bounds.top + i4;
        // The vertical bar is thickness wide, starts padding below bounds.top and grows downward.
        this.rect.set((float) (i3 + i4), (float) i5, (float) (i3 + i4 + this.thickness), (float) (i5 + height));
        drawBar(canvas, i2);
    }

    private void drawBar(Canvas canvas, int i) {
        this.paint.setColor(i);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The reset clears the previous bar, since the same path is reused for both the background
        // and the progress bar.
        this.path.reset();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        RectF rectF = this.rect;
        // The corner radius is capped at half the thickness, so radius 15 with thickness 20 gives
        // 10, and the corners never exceed the bar's height.
        int min = Math.min(this.radius, this.thickness / 2);
        int i2 = this.radius;
        int i3 = this.thickness;
        this.path.addRoundRect(rectF, (float) min, (float) Math.min(i2, i3 / 2), Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
    }
}
