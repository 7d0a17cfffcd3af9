/*
 * Animation kinds for the reaction popup, plus a helper that creates an int ValueAnimator. The
 * helper does not start the animator, and it sets no duration.
 */
package o

import android.animation.ValueAnimator

/** The entry animations of a reaction popup. */
object ReactionAnimator {
    sealed class Animation {
        /** Moves the reactions from the animator's first value to its last. */
        class Ranged(val animator: ValueAnimator) : Animation()
    }
}

fun createIntAnimation(from: Int, to: Int): ValueAnimator = ValueAnimator.ofInt(from, to)
