package o;

import android.view.animation.Animation;

/**
 * An animation listener that hears nothing until a subclass takes the events it wants.
 */
public abstract class writeSupportedVersions implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
