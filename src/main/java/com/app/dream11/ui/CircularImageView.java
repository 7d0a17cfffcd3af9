/*
 * Subclass of the circular image view library class that only forwards its three constructors and
 * adds static helpers that set the border width or the content description on a given instance.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import o.DimensionUtils;

public class CircularImageView extends com.mikhaellopez.circularimageview.CircularImageView {
  public CircularImageView(Context context) {
    super(context);
  }

  public CircularImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Passes res and the view's context to DimensionUtils.toPixels and applies the result as the
   * border width.
   */
  public static void setBorderWidthFromRes(CircularImageView imageView, int res) {
    imageView.setBorderWidth(DimensionUtils.toPixels(imageView.getContext(), res));
  }

  /** Sets the ring's width in pixels; 0 draws no ring. */
  public static void applyStyle(CircularImageView imageView, int borderWidth) {
    imageView.setBorderWidth(borderWidth);
  }

  /**
   * Goes through the normal View setter, so it changes only what accessibility services read for
   * this view.
   */
  public static void setContentDescription(CircularImageView imageView, String contentDescription) {
    imageView.setContentDescription(contentDescription);
  }

}
