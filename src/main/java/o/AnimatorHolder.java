/*
 * Holds at most one Animator; set cancels the current one before replacing it, while clear drops
 * the reference without cancelling.
 */
package o;

import android.animation.Animator;

public class AnimatorHolder {
    private Animator animator;

    public void set(final Animator animator) {
        cancel();
        this.animator = animator;
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void clear() {
        this.animator = null;
    }
}
