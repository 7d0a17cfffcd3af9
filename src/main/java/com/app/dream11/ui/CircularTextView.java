/*
 * Text view that paints a filled circle with a ring of a second color behind its text. The
 * two-argument constructor reads stroke color, border width and solid color from styled
 * attributes, with defaults. onSizeChanged sets the circle's size and radius from the larger side.
 * onDraw paints the ring, then the inner disc, and then lets the superclass draw the text on top.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.alralin.commons.R;

public class CircularTextView extends CustomTextView {

  private float borderWidth;

  int solidColor;
  int strokeColor;

  /**
   * Larger of width and height, set in onSizeChanged. The centre is at size/2 on both axes, so a
   * 100x60 view gets its centre at (50,50) with radius 50.
   */
  int size = 0;
  int radius = 0;

  Paint solidPaint = new Paint();
  Paint strokePaint = new Paint();

  public CircularTextView(Context context) {
    super(context);
  }

  public CircularTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray attributes = context.obtainStyledAttributes(attrs, com.alralin.commons.R.styleable.CircularTextView);
    try {
      // Indices 0–2 follow the styleable's attribute order. If reading throws, the exception is
      // swallowed and any field not yet read keeps its Java default, while recycle still runs.
      strokeColor = attributes.getColor(1, getResources().getColor(R.color.white));
      borderWidth = attributes.getFloat(2, 5f);
      solidColor = attributes.getColor(0, getResources().getColor(2131100770));
    } catch (Exception e) {
    } finally {
      attributes.recycle();
    }

  }

  public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public void onDraw(Canvas canvas) {
    solidPaint.setColor(solidColor);
    solidPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setColor(strokeColor);
    strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    // the outer circle forms the stroke, the inner one is filled with the solid color
    canvas.drawCircle(size >> 1, size >> 1, radius, strokePaint);
    // The inner radius is smaller by borderWidth, so radius 50 with borderWidth 5 leaves a 5-pixel
    // ring of strokeColor around the solid disc.
    canvas.drawCircle(size >> 1, size >> 1, radius - borderWidth, solidPaint);

    super.onDraw(canvas);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    size = Math.max(h, w);
    radius = size / 2;
  }

  public void setBorderWidth(float width) {
    this.borderWidth = width;
    requestLayout();
    invalidate();
  }

  public void setStrokeWidth(int width) {
    // Scales width by display density, e.g. 2 at density 3.0 gives 6 pixels. Unlike setBorderWidth
    // it does not request layout or invalidate.
    this.borderWidth = width * getContext().getResources().getDisplayMetrics().density;
  }

  public void setStrokeColor(int color) {
    // Only stores the color; it shows on the next onDraw.
    this.strokeColor = color;
  }

  public void setSolidColor(int color) {
    this.solidColor = color;
  }

  public static void setBgColor(CircularTextView cv, String color) {
    if(cv == null || color == null)
      return;

    // Color.parseColor throws IllegalArgumentException for text it cannot parse, e.g. "#FF0000" is
    // accepted but "red500" is not.
    cv.setSolidColor(Color.parseColor(color));
  }

  public static void setBgColorInt(CircularTextView cv, int color) {
    if (cv == null) {
      return;
    }

    cv.setSolidColor(color);
  }

  public static void setStrokeColor(CircularTextView cv, int color) {
    if (cv == null) {
      return;
    }

    cv.setStrokeColor(color);
  }

}
