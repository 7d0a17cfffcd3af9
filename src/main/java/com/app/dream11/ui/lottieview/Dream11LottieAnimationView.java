/*
 * Extends the Lottie animation view so a listener outside the view learns when an animation fails.
 * Every constructor installs a failure listener and a composition-loaded listener on the view. On
 * failure the registered AnimationFailListener, held only weakly, is told. When a composition
 * loads, the view is made visible.
 */
package com.app.dream11.ui.lottieview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

import common.AnimationLoadListener;

import o.AnimationFailListener;
import o.FailureListener;
import o.Intrinsics;

public final class Dream11LottieAnimationView extends LottieAnimationView {
  /**
   * Weak so the view does not keep the listener's owner alive; once that owner is collected,
   * failures are no longer reported.
   */
  private WeakReference<AnimationFailListener> failListener;

  public Dream11LottieAnimationView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    setUpFailureListener();
  }

  public Dream11LottieAnimationView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    // Layout-inflation constructors require a non-null attribute set.
    Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    setUpFailureListener();
  }

  public Dream11LottieAnimationView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    setUpFailureListener();
  }

  public final void setOnAnimationFailListener(AnimationFailListener animationFailListener) {
    Intrinsics.checkNotNullParameter(animationFailListener, "listener");
    // Replaces any earlier listener: only one is reported to at a time.
    this.failListener = new WeakReference<>(animationFailListener);
  }

  private final void setUpFailureListener() {
    // Runs from every constructor, so both listeners exist before any animation is loaded.
    setFailureListener(new FailureListener(this));
    AnimationLoadListener loadListener = new AnimationLoadListener(this);
    addLottieOnCompositionLoadedListener(loadListener::onResult);
  }

  // A view hidden after a failed animation shows again once an animation loads.
  public static void onAnimationLoaded(Dream11LottieAnimationView view) {
    view.setVisibility(View.VISIBLE);
  }

  private static final void onAnimationFailure(Dream11LottieAnimationView dream11LottieAnimationView) {
    Intrinsics.checkNotNullParameter(dream11LottieAnimationView, "this$0");
    // No-op when no listener was ever set or the listener has been garbage-collected.
    if (dream11LottieAnimationView.failListener != null) {
      AnimationFailListener animationFailListener = (AnimationFailListener) dream11LottieAnimationView.failListener.get();
      if (animationFailListener != null) {
        animationFailListener.onAnimationFailed();
      }
    }
  }

  // Entry point used by FailureListener when the animation fails.
  public static void dispatchAnimationFailure(Dream11LottieAnimationView view) {
    onAnimationFailure(view);
  }
}
