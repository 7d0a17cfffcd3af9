/*
 * Draws one filled circle in a paint colour and pulses it with a repeating scale-and-fade
 * animation. createAnimations must run before startAnimation, resetAnimation or
 * isAnimationStarted, because each of them reads the stored AnimationSet and throws through
 * NullChecks when it is unset.
 */
package com.garmeza.design.button.loadingbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import common.Dimensions;
import common.NullChecks;

public final class DotView extends View {
  private final Paint paint = new Paint();
  /**
   * Circle radius in pixels, which onMeasure and onDraw both read; the constructor replaces the 12
   * default.
   */
  private float radius = 12.0F;
  private final int dotPadding = Dimensions.dpToPx(4);

  private AnimationSet scaleUpAnimationSet;

  public DotView(final Context context, final float radius, final int color) {
    super(context);
    NullChecks.checkParameterNotNull(context, "context");
    this.radius = radius;
    this.setDotColor(color);
  }

  public final void setRadius(final float radius) {
    this.radius = radius;
  }

  private final void setDotColor(final int color) {
    paint.setColor(color);
  }

  @Override
  protected void onDraw(final Canvas canvas) {
    NullChecks.checkParameterNotNull(canvas, "canvas");
    super.onDraw(canvas);
    final int width = getWidth();
    final int height = getHeight();
    final int paddingLeft = getPaddingLeft();
    final int paddingRight = getPaddingRight();
    final int paddingTop = getPaddingTop();
    final int paddingBottom = getPaddingBottom();
    // The centre is placed inside the padding. The halving is integer division done before the
    // float conversion, so a 29 px width with no padding gives 14 rather than 14.5.
    final float startX = paddingLeft + (width - (paddingLeft + paddingRight)) / 2;
    final float startY = paddingTop + (height - (paddingTop + paddingBottom)) / 2;
    canvas.drawCircle(startX, startY, radius, paint);
  }

  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The parent's measure specs are ignored. Height is the diameter and width adds dotPadding, so
    // a 12 px radius with 8 px dotPadding measures 32 x 24.
    final int finalWidth = (int) (radius * 2.0F);
    setMeasuredDimension(finalWidth + dotPadding, finalWidth);
  }

  public final void createAnimations(long duration) {
    // Scales from half size to full size about the view's centre; pivot type 1 is
    // Animation.RELATIVE_TO_SELF, the same as the named constant used for Y.
    final Animation scaleUpAnimation =
        (Animation)
            (new ScaleAnimation(
                0.5F,
                1.0F,
                0.5F,
                1.0F,
                1,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F));
    // A count of -1 repeats forever and mode 2 reverses each cycle, so the dot grows and shrinks
    // while the alpha animation fades between 0.3 and 1.
    scaleUpAnimation.setRepeatCount(-1);
    scaleUpAnimation.setRepeatMode(2);
    final Animation alphaAnimation = (Animation) (new AlphaAnimation(0.3F, 1.0F));
    alphaAnimation.setRepeatCount(-1);
    alphaAnimation.setRepeatMode(2);
    // With true, both children share the set's interpolator, and the set's duration applies to
    // both children.
    final AnimationSet scaleUpAnimationSet = new AnimationSet(true);
    scaleUpAnimationSet.addAnimation(scaleUpAnimation);
    scaleUpAnimationSet.addAnimation(alphaAnimation);
    scaleUpAnimationSet.setDuration(duration);
    scaleUpAnimationSet.setFillAfter(true);
    this.scaleUpAnimationSet = scaleUpAnimationSet;
  }

  /**
   * Calls setAnimation rather than View.startAnimation, so the set begins at the given absolute
   * time and a caller can offset several dots.
   */
  public final void startAnimation(long startTime) {
    final AnimationSet animationSet = this.scaleUpAnimationSet;
    if (scaleUpAnimationSet == null) {
      NullChecks.throwUninitializedProperty("scaleUpAnimationSet");
    }

    animationSet.setStartTime(startTime);
    final AnimationSet currentAnimationSet = this.scaleUpAnimationSet;
    if (scaleUpAnimationSet == null) {
      NullChecks.throwUninitializedProperty("scaleUpAnimationSet");
    }

    final AnimationSet processedAnimation = currentAnimationSet;
    this.setAnimation(processedAnimation);
  }

  /**
   * cancel stops the set and reset rewinds it, which also clears its started state.
   */
  public final void resetAnimation() {
    final AnimationSet animationSet = this.scaleUpAnimationSet;
    if (scaleUpAnimationSet == null) {
      NullChecks.throwUninitializedProperty("scaleUpAnimationSet");
    }

    animationSet.cancel();
    final AnimationSet currentAnimationSet = this.scaleUpAnimationSet;
    if (scaleUpAnimationSet == null) {
      NullChecks.throwUninitializedProperty("scaleUpAnimationSet");
    }

    currentAnimationSet.reset();
  }

  public final boolean isAnimationStarted() {
    final AnimationSet animationSet = this.scaleUpAnimationSet;
    if (scaleUpAnimationSet == null) {
      NullChecks.throwUninitializedProperty("scaleUpAnimationSet");
    }

    return animationSet.hasStarted();
  }
}
