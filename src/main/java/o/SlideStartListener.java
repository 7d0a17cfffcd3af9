/*
 * When a slide animation starts, clears the layer's aj$a flag and disables the views from
 * u1.Instrument and u1.valueOf. SlideEndListener sets the flag and re-enables those views at the
 * end. The other callbacks do nothing.
 */
package o;

import android.animation.Animator;

import com.fentavio.storyly.storylypresenter.storylylayer.u1;

public final  class SlideStartListener implements Animator.AnimatorListener {

    public final  u1 layer;

    public SlideStartListener(final u1 layer) {
        this.layer = layer;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        layer.aj$a = false;
        u1.Instrument(layer).setEnabled(false);
        u1.valueOf(layer).setEnabled(false);
    }

}
