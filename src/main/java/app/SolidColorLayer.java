/*
 * Draws a Lottie layer that is a solid-colored rectangle of the model's width and height.
 * drawLayer combines the color's own alpha, the transform opacity and the parent alpha into one
 * paint alpha, then maps the rectangle's corners through the parent matrix and fills the resulting
 * path. getBounds reports the same rectangle mapped by the bounds matrix. A color-filter callback
 * can be attached through addValueCallback.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

public class SolidColorLayer extends LayerBase {
    private KeyframeAnimation<ColorFilter, ColorFilter> colorFilter;
    private final com.airbnb.lottie.model.layer.Layer layer;
    private final Paint paint;
    private final float[] points;
    private final Path path;
    private final RectF rect;

    SolidColorLayer(LottieDrawable drawable, com.airbnb.lottie.model.layer.Layer layerModel) {
        super(drawable, layerModel);
        this.rect = new RectF();
        this.paint = new LayerPaint();
        this.points = new float[8];
        this.path = new Path();
        this.layer = layerModel;
        // Paint alpha starts at 0 and is set again on every draw from the combined alpha.
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(layerModel.getSolidColor());
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(this.layer.getSolidColor());
        if(alpha == 0) {
            return;
        }

        float opacity = transform.getOpacity() == null ? 100 : ((Integer) transform.getOpacity().getValue()).intValue();
        float alphaFraction = ((float) alpha) / 255f;
        // For example, parentAlpha 255, color alpha 255 and opacity 50 give 1 * (1 * 50 / 100) *
        // 255 = 127.5, truncated to 127; a missing opacity counts as 100.
        int layerAlpha = ((int) (((float) parentAlpha) / 255f * (alphaFraction * opacity / 100f) * 255f));
        this.paint.setAlpha(layerAlpha);
        if(this.colorFilter != null) {
            this.paint.setColorFilter(this.colorFilter.getValue());
        }

        if(layerAlpha > 0) {
            this.points[0] = 0f;
            this.points[1] = 0f;
            this.points[2] = this.layer.getSolidWidth();
            this.points[3] = 0f;
            this.points[4] = this.layer.getSolidWidth();
            this.points[5] = this.layer.getSolidHeight();
            this.points[6] = 0f;
            this.points[7] = this.layer.getSolidHeight();
            // The corners are mapped one by one rather than as a rectangle, so rotation or skew in
            // parentMatrix yields the correct quadrilateral; the reused path is reset to drop the
            // previous frame's outline.
            parentMatrix.mapPoints(this.points);
            this.path.reset();
            this.path.moveTo(this.points[0], this.points[1]);
            this.path.lineTo(this.points[2], this.points[3]);
            this.path.lineTo(this.points[4], this.points[5]);
            this.path.lineTo(this.points[6], this.points[7]);
            this.path.lineTo(this.points[0], this.points[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        this.rect.set(0f, 0f, this.layer.getSolidWidth(), this.layer.getSolidHeight());
        // The result from super is overwritten: outBounds ends up holding only this layer's
        // rectangle mapped through boundsMatrix.
        this.boundsMatrix.mapRect(this.rect);
        outBounds.set(this.rect);
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if(property == LayerProperty.COLOR_FILTER) {
            // A null callback removes the color-filter animation; any other callback is wrapped so
            // that its value is read on the next draw.
            if(callback == null) {
                this.colorFilter = null;
            }
            else {
                this.colorFilter = new CallbackAnimation<>(callback);
            }
        }
    }
}
