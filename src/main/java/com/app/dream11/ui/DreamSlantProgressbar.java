/*
 * Slanted progress bar built from two slant views: this view paints the track, and an inflated
 * child paints a gradient fill whose width animates to the requested percent. The constructor
 * reads colors and angle from attributes before inflating the child, because setupViews uses
 * trackColor and angle. setProgress defers its work with post so the measured width is available.
 * It then builds the gradient, sets the child's angle and animates the child's layout width from
 * zero.
 */
package com.app.dream11.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import common.R;

public class DreamSlantProgressbar extends SlantView {
  private Paint gradientPaint;
  private Paint trackPaint;
  private SlantView progressView;
  private int startColor;
  private int endColor;
  private int trackColor;
  private int angle;
  private static int animationDuration = 200;
  private ValueAnimator animator;

  public DreamSlantProgressbar(Context context, AttributeSet attr) {
    super(context, attr);
    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
    this.gradientPaint = new Paint(1);
    this.trackPaint = new Paint(1);
    this.readAttributes(context, attr);
    this.setupViews(context);
  }

  private void setupViews(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated without attaching, so addView on the next line adds it exactly once.
    this.progressView = (SlantView)inflater.inflate(2131558555, this, false);
    this.addView(this.progressView);
    this.trackPaint.setColor(this.trackColor);
    this.setAngle(this.angle);
    this.setPaint(this.trackPaint);
  }

  private void readAttributes(Context context, AttributeSet attr) {
    TypedArray a = context.obtainStyledAttributes(attr, R.styleable.DreamSlantProgressbar);

    try {
      this.startColor = a.getColor(2, ContextCompat.getColor(context, 2131100260));
      this.endColor = a.getColor(1, ContextCompat.getColor(context, 2131100255));
      this.trackColor = a.getColor(0, ContextCompat.getColor(context, 2131100741));
      // If a read throws, fields already read keep their values, the rest stay at their Java
      // default of 0, and the array is still recycled.
      this.angle = a.getInteger(3, 0);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      a.recycle();
    }
  }

  public void setProgress(final int percent) {

    this.post(() -> {
      // Runs after layout; e.g. a measured width of 400 px at 30 percent gives 120 px.
      final int widthPx = this.widthForPercent(percent);
      applyGradient(widthPx, percent);
      updateAngle();
      animateProgress(widthPx);
    });
  }

  private void applyGradient(int widthPx, int percent) {
    Shader gradient = this.createGradient(widthPx, percent);
    this.gradientPaint.setStrokeWidth(getResources().getDimension(2131166237));
    this.gradientPaint.setShader(gradient);
    this.progressView.setPaint(this.gradientPaint);
  }

  private void updateAngle() {
    this.progressView.setAngle(this.angle);
  }

  private int widthForPercent(int percent) {
    // Multiplying before dividing keeps small percents from truncating to zero: 400 * 1 / 100
    // gives 4, whereas 1 / 100 first would give 0.
    return this.getMeasuredWidth() * percent / 100;
  }

  private Shader createGradient(int widthPx, int percent) {
    int newColor = this.colorForPercent((float)percent);
    return new LinearGradient((float)(this.getMeasuredHeight() / 2), (float)(this.getMeasuredHeight() / 2), (float)(widthPx / 2), (float)(widthPx / 2), this.startColor, newColor, Shader.TileMode.CLAMP);
  }

  public int colorForPercent(float percent) {
    ArgbEvaluator evaluator = new ArgbEvaluator();
    // Linear blend between the two colors: 0 gives startColor, 50 the midpoint color and 100
    // endColor.
    return (Integer)evaluator.evaluate(percent / 100.0F, this.startColor, this.endColor);
  }

  /**
   * Despite its parameter name, the value received is the target width in pixels from
   * widthForPercent.
   */
  private void animateProgress(int percent) {
    // A new animator starting at zero is created on each call, so every setProgress restarts the
    // fill from empty.
    this.animator = ValueAnimator.ofInt(new int[]{0, percent});
    this.animator.setDuration((long)animationDuration);
    this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int progress = (Integer)animation.getAnimatedValue();
        DreamSlantProgressbar.this.setProgressWidth(progress);
      }
    });
    this.animator.start();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  private void setProgressWidth(int widthPx) {
    ViewGroup.LayoutParams lp = this.progressView.getLayoutParams();
    // Reassigning the layout params requests a new layout of the child on each animation frame.
    lp.width = widthPx;
    this.progressView.setLayoutParams(lp);
  }

  /**
   * Static entry point that ignores a null bar.
   */
  public static void setProgress(DreamSlantProgressbar dreamSlantProgressbar, int progress) {
    if (dreamSlantProgressbar != null) {
      dreamSlantProgressbar.setProgress(progress);
    }

  }
}
