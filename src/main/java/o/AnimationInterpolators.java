/*
 * Provides one shared fast-out-slow-in interpolator. It is created once during class
 * initialisation and read through a public static field by any caller that needs that easing
 * curve.
 */
package o;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class AnimationInterpolators {

  AnimationInterpolators() {
  }

  public static final Interpolator FAST_OUT_SLOW_IN;

  static {
    new LinearInterpolator();
    FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
    new DecelerateInterpolator();
  }
}
