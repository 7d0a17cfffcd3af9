/*
 * Runs only when a slide animation ends. It sets the layer's aj$a flag to true and re-enables the
 * views from u1.valueOf and u1.Instrument. It hides the view from u1.toString (8 is View.GONE),
 * shifts that view by translationOffset, then calls layer.valueOf(). Android also calls
 * onAnimationEnd after a cancel, so this runs then too.
 */
package o;

import android.animation.Animator;

import com.fentavio.storyly.storylypresenter.storylylayer.u1;

public final  class SlideEndListener implements Animator.AnimatorListener {

    public final  u1 layer;
    public final  float translationOffset;

    public SlideEndListener(final u1 layer, final float translationOffset) {
        this.layer = layer;
        this.translationOffset = translationOffset;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        layer.aj$a = true;
        u1.valueOf(layer).setEnabled(true);
        u1.Instrument(layer).setEnabled(true);
        u1.toString(layer).setVisibility(8);
        // The offset is added to the current translationY, so it accumulates over repeated runs.
        u1.toString(layer).setTranslationY(u1.toString(layer).getTranslationY() + translationOffset);
        layer.valueOf();
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
    }
}
