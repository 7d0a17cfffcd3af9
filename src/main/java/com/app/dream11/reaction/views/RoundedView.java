/*
 * Draws a rounded, pill-like outline with a shadowed fill and a thin stroke border. onSizeChanged
 * derives the end-cap radius and start offset from the padding and the config's item count. onDraw
 * then rebuilds one shared Path from those values on every frame, fills and strokes it, and clears
 * it.
 */
package com.app.dream11.reaction.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;

import common.RoundedViewConfig;

public final class RoundedView extends View {

    private final RoundedViewConfig config;
    private final Paint fillPaint;
    private final Paint strokePaint;
    private float radius;
    private final Path outline;
    private final RectF bounds;
    private float startX;
    private float startY;

    public RoundedView(Context context, RoundedViewConfig config) {
        super(context);
        new LinkedHashMap<>();
        this.config = config;
        Paint paint = new Paint(1);
        paint.setColor(config.getBackgroundColor());
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
        paint.setShadowLayer(4.0f, 10.0f, 10.0f, ContextCompat.getColor(context, 2131099813));
        // Layer type 1 is software rendering, which a shadow layer on a non-text shape needs in
        // order to appear. Paint flag 1 is anti-aliasing.
        setLayerType(1, paint);
        this.fillPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(ContextCompat.getColor(context, 2131099914));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(2.0f);
        this.strokePaint = paint2;
        this.outline = new Path();
        this.bounds = new RectF();
    }

    // Derives the corner radius from the horizontal padding and the number of items.
    @Override // android.view.View
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        // Example: left plus right padding of 40 gives dimension 20 and spacing 10. With width 400
        // and four items, (400 - (40 + 30)) / 4 / 1.2 = 68.75, so radius and startX become 88.75.
        // With no padding, twice the config padding is used as dimension instead.
        float dimension = horizontalPadding <= 0 ? this.config.getPadding() * 2.0f : (horizontalPadding / 2.0f);
        float divisor = (float) 2;
        float spacing = dimension / divisor;
        int size = this.config.getItems().size();
        float itemSize = (float) (dimension + (w - (divisor * dimension + (size - 1) * spacing)) / size / 1.2);
        this.startX = itemSize;
        this.radius = itemSize;
        this.startY = 0.0f;
        getPaddingLeft();
        getPaddingRight();
        getPaddingTop();
        getPaddingBottom();
        getX();
        getX();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();
        float left = this.startX + 10;
        float top = this.startY + 10;
        float offset = (float) 20;
        this.outline.moveTo(left, top);
        this.outline.lineTo(width - this.radius * 2.0f + left, top);
        // The right cap's oval spans from left + width - 2r to left + width - r - 20, and the
        // 180-degree sweep from 270 traces its right half from top to bottom.
        this.bounds.left = (left + getWidth()) - (2.0f * this.radius);
        this.bounds.right = this.bounds.left + this.radius - offset;
        this.bounds.top = top;
        this.bounds.bottom = (top + getHeight()) - offset;
        this.outline.arcTo(this.bounds, 270.0f, 180.0f);
        Path path = this.outline;
        path.lineTo(left, (getHeight() + top) - offset);
        this.bounds.left = left - this.radius;
        this.bounds.right = left;
        this.bounds.top = top;
        this.bounds.bottom = (top + height) - offset;
        // A sweep from 90 to 270 degrees over an oval lying r to the left of the start point
        // brings the outline back up to the top edge.
        this.outline.arcTo(this.bounds, 90.0f, 180.0f);
        this.outline.close();
        canvas.drawPath(this.outline, this.fillPaint);
        canvas.drawPath(this.outline, this.strokePaint);
        // Cleared so that the next frame starts a fresh path instead of appending to this one.
        this.outline.reset();
    }
}
