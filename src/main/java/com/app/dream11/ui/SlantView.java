/*
 * Fills a four-sided shape whose left and right edges lean inward toward the top, drawn across the
 * view's bounds with paint p; setAngle and setPaint control the slant and the look.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlantView extends FrameLayout {
    private Path clipPath;
    private int angle;
    private int SLANT_WIDTH = 0;
    protected Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Giving the layout a background lets the framework call onDraw, which view groups
        // otherwise skip.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clipPath = new Path();
        // Horizontal inset of each slanted edge = height / tan(angle); e.g. height 100 and angle
        // 45 give 100 px, so the top edge runs from x 100 to the full width and the bottom edge
        // from 0 to width minus 100.
        SLANT_WIDTH = (int) (getMeasuredHeight() / Math.tan(Math.toRadians(angle)));
        clipPath.moveTo(SLANT_WIDTH, 0);
        clipPath.lineTo(0, getMeasuredHeight());
        clipPath.lineTo(getMeasuredWidth() - SLANT_WIDTH, getMeasuredHeight());
        clipPath.lineTo(getMeasuredWidth(), 0);
        clipPath.close();
        canvas.drawPath(clipPath, p);

    }

    public void setPaint(Paint p) {
        this.p = p;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }
}
