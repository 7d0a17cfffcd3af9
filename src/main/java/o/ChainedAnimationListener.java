/*
 * Runs a second alpha animation on a view as soon as another animation finishes. Set it as the
 * first animation's listener, and its end callback starts the stored animation on the stored view.
 */
package o;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class ChainedAnimationListener implements Animation.AnimationListener {

 /**
  * The view that receives the chained animation.
  */
 public final View view;

 @Override
 public final void onAnimationStart(Animation animation) {
 }

 @Override
 public final void onAnimationRepeat(Animation animation) {
 }

 // Starts the chained animation on the view once the current one ends.
 @Override
 public final void onAnimationEnd(Animation animation) {
  view.startAnimation(this.animation);
 }

 public ChainedAnimationListener(View view, AlphaAnimation animation) {
  this.view = view;
  this.animation = animation;
 }


 /**
  * The animation started when the watched one ends. It is held as the base Animation type.
  */
 public final Animation animation;
}
