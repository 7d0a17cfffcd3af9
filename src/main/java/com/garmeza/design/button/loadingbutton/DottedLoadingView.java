/*
 * Builds a centred horizontal row of DotView circles from XML attributes and pulses them one after
 * another. The constructor creates the dots and their animations once. startAnimation gives each
 * dot a start time offset by dotDelay, and stopAnimation cancels and rewinds every dot. Visibility
 * and window-focus changes start or stop the row. On detach, animationPending records whether the
 * first dot had started, so that reattaching resumes the row.
 */
package com.garmeza.design.button.loadingbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

import common.CollectionUtils;
import common.Dimensions;
import common.NullChecks;
import common.R;
import common.RangeUtils;

public final class DottedLoadingView extends LinearLayout {
  private final long animationDuration;
  private long dotDelay;
  private int dotsCount = 3;
  private final ArrayList<DotView> dots = new ArrayList<>();
  private boolean animationPending;

  public DottedLoadingView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    NullChecks.checkParameterNotNull(context, "context");
    NullChecks.checkParameterNotNull(attrs, "attrs");
    // Both timings use the default count of 3, because the attribute is read only later. The
    // duration is 3 × 200 = 600 ms and the delay is 600 / 3 = 200 ms, and both keep these values
    // even when the XML sets a different count.
    this.animationDuration = (long) this.dotsCount * (long) 200;
    this.dotDelay = this.animationDuration / (long) this.dotsCount;
    this.setElevation(0.0F);
    final TypedArray a =
        context
            .getTheme()
            .obtainStyledAttributes(
                attrs,
                R.styleable.DottedLoadingView,
                0,
                0);

    try {
      this.dotsCount =
          RangeUtils.coerceAtMost(
              a.getInt(R.styleable.DottedLoadingView_dotsCount, 3),
              10);
      int dotsColor =
          a.getColor(
              R.styleable.DottedLoadingView_dotsColor,
              ContextCompat.getColor(context, R.color.d11_color_bg__positiveMedium));
      // This value indexes DotSize.values(), so it must be 0 (SMALL) or 1 (MEDIUM); the default
      // selects MEDIUM.
      int dotSize =
          a.getInt(
              R.styleable.DottedLoadingView_dotSize,
              DottedLoadingView.DotSize.MEDIUM.getValue());
      this.setupDots(dotsColor, DottedLoadingView.DotSize.values()[dotSize]);
    } finally {
      // The call sits in finally so the TypedArray is returned even when setupDots throws.
      a.recycle();
    }
  }

  private final void setupDots(final int color, DottedLoadingView.DotSize dotSize) {
    // 0 is LinearLayout.HORIZONTAL and 17 is Gravity.CENTER, so the dots sit side by side in the
    // middle of the view.
    this.setOrientation(0);
    this.setGravity(17);

    Drawable selectableItemBackgroundBorderless =
        ContextCompat.getDrawable(
            this.getContext(),
            R.drawable.loading_button_selector);
    this.setBackground(selectableItemBackgroundBorderless);
    int index = 0;

    for (int count = this.dotsCount; index < count; ++index) {
      Context context = this.getContext();
      NullChecks.checkExpressionNotNull(context, "this.context");
      // A MEDIUM dot gets a 6dp radius and a SMALL dot gets 4dp, converted to pixels.
      int defaultRadiusInDp =
          dotSize == DottedLoadingView.DotSize.MEDIUM
              ? Dimensions.dpToPx(6)
              : Dimensions.dpToPx(4);
      DotView dotView = new DotView(context, (float) defaultRadiusInDp, color);
      dots.add(dotView);
      this.addView((View) dotView);
    }

    // Animations are created only after every dot exists; without this loop the dot calls in
    // startAnimation would throw.
    Iterator iterator = dots.iterator();

    while (iterator.hasNext()) {
      DotView dot = (DotView) iterator.next();
      dot.createAnimations(animationDuration);
    }
  }

  public final void startAnimation() {
    try {
      // Each dot starts one delay step after the previous one so they pulse in sequence.
      long delay = 0L;
      Iterator value = dots.iterator();

      while (value.hasNext()) {
        DotView dot = (DotView) value.next();
        // With the 200 ms delay, three dots start at now, now + 200 and now + 400 ms.
        dot.startAnimation(AnimationUtils.currentAnimationTimeMillis() + delay);
        delay += dotDelay;
      }

      // The flag is set only if every dot started. Any exception, such as one from a dot without
      // animations, is swallowed and leaves the flag unchanged.
      this.animationPending = true;
    } catch (Exception ignored) {
    }
  }

  public final void stopAnimation() {
    try {
      Iterator value = dots.iterator();

      while (value.hasNext()) {
        DotView dot = (DotView) value.next();
        // Exceptions are swallowed here the same way as in startAnimation, and animationPending is
        // left as it is.
        dot.resetAnimation();
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // startAnimation sets the flag to true, so the flag is cleared after that call.
    if (this.animationPending) {
      this.startAnimation();
      this.animationPending = false;
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    DotView firstDot = (DotView) CollectionUtils.firstOrNull(dots);
    // The first dot stands for the whole row, and an empty list counts as not started. The state
    // must be read before stopAnimation, because reset clears hasStarted.
    this.animationPending = firstDot != null ? firstDot.isAnimationStarted() : false;
    this.stopAnimation();
  }

  @Override
  protected void onVisibilityChanged(final View changedView, final int visibility) {
    NullChecks.checkParameterNotNull(changedView, "changedView");
    super.onVisibilityChanged(changedView, visibility);
    // 0 is View.VISIBLE; INVISIBLE or GONE on this view or on an ancestor stops the dots.
    if (visibility == 0) {
      this.startAnimation();
    } else {
      this.stopAnimation();
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    if (hasWindowFocus) {
      // Regaining focus restarts every dot with fresh staggered start times.
      this.startAnimation();
    } else {
      this.stopAnimation();
    }
  }

  /**
   * Each value equals the dotSize attribute integer that the constructor uses as an index into
   * values(), so the declaration order must match these values.
   */
  public static enum DotSize {
    SMALL(0),
    MEDIUM(1);

    private final int value;

    private DotSize(int value) {
      this.value = value;
    }

    public final int getValue() {
      return this.value;
    }
  }
}
