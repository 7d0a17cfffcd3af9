/*
 * Lays out a popup by hand: the tail view fills a bubble rectangle whose top-left is (tailX,
 * tailY), and the reaction views sit in one row inside it, spaced by reactionSize with
 * popupPadding on every side. setTailX and setTailY move the bubble and request a new layout,
 * while setAnimator slides the reactions vertically, and the tail too while tailAnimated is set. A
 * selection goes through reactionCallback to the listener, and a true answer hides the popup and
 * calls the dismiss listener.
 */
package com.app.dream11.reaction.views

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import common.Reaction
import o.ReactionAnimator
import o.ReactionConfig

/**
 * A reaction popup: a bubble (the tail view) placed at (tailX, tailY), with the reactions in one
 * row inside it. The subclass places the bubble from the anchor, the touch in screen coordinates.
 */
abstract class ReactionViewGroup(
    context: Context,
    private val config: ReactionConfig,
    leftOffset: Int,
    topOffset: Int,
    fallbackOffset: Int
) : ViewGroup(context) {
    /**
     * Top-left corner of the bubble in this view's own coordinates, as onLayout uses it.
     */
    private var tailX = 0
    private var tailY = 0
    private var anchor = Point()
    private var tailOutside = defaultTailOutside()
    private var tailAnimated = true
    /**
     * Return true from the listener to dismiss; the parameter is nullable, although
     * reactionCallback only passes a non-null Reaction.
     */
    private var reactionSelectedListener: ((Reaction?) -> Boolean)? = null
    private var dismissListener: (() -> Unit)? = null

    abstract fun tailHeight(): Int

    abstract fun tailView(): View

    abstract fun reactionViews(): List<ReactionView>

    fun reactionSize(): Int = config.reactionSize()

    /**
     * E.g. 5 reactions of 100px with 16px padding give 5*100 + 2*16 = 532px.
     */
    fun bubbleWidth(): Int = config.reactions().size * reactionSize() + 2 * config.popupPadding()

    /**
     * Includes the tail: the same example with a 20px tail gives 100 + 32 + 20 = 152px.
     */
    fun bubbleHeight(): Int = reactionSize() + 2 * config.popupPadding() + tailHeight()

    fun anchorPoint(): Point = anchor

    fun setAnchor(point: Point) {
        anchor = point
    }

    fun tailPosition(): Int = tailY

    fun setTailX(x: Int) {
        tailX = x
        requestLayout()
    }

    /**
     * E.g. in a 500px-tall view with a 152px bubble, y is clamped to 0..348, so 400 becomes 348
     * and -10 becomes 0; the maxOf keeps the range valid when the view is shorter than the bubble,
     * and before the first layout the height is 0, so every y becomes 0.
     */
    fun setTailY(y: Int) {
        // Inside the view unless the tail may stand outside it.
        tailY = if (tailOutside) y else y.coerceIn(0, maxOf(0, height - bubbleHeight()))
        requestLayout()
    }

    /**
     * Called once, when tailOutside is set up during construction, so setTailY clamps until
     * setTailOutside(true) is called.
     */
    fun defaultTailOutside(): Boolean = false

    /**
     * Affects only later setTailY calls; the current tailY is not clamped again.
     */
    fun setTailOutside(outside: Boolean) {
        tailOutside = outside
    }

    fun setTailAnimated(animated: Boolean) {
        tailAnimated = animated
    }

    /** Set while a selection listener is: a chosen reaction goes to it, and true dismisses. */
    fun reactionCallback(): ((Reaction) -> Unit)? = reactionSelectedListener?.let { listener ->
        { reaction: Reaction -> if (listener(reaction)) dismiss() }
    }

    fun setReactionSelectedListener(listener: (Reaction?) -> Boolean) {
        reactionSelectedListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setAnimator(animation: ReactionAnimator.Animation) {
        // Only Ranged animations are handled; for any other kind nothing starts.
        when (animation) {
            is ReactionAnimator.Animation.Ranged -> animation.animator.apply {
                addUpdateListener {
                    // The animator must produce Int values, or this cast throws
                    // ClassCastException; each value becomes the translationY of every reaction
                    // view, in pixels.
                    val offset = (it.animatedValue as Int).toFloat()
                    reactionViews().forEach { view -> view.translationY = offset }
                    // Checked on every frame, so turning tailAnimated off during the animation
                    // leaves the tail at its last offset.
                    if (tailAnimated) tailView().translationY = offset
                }
                // The listener is attached before start, so no frame is missed.
                start()
            }
        }
    }

    fun dismiss() {
        // Hidden with GONE, not removed, so the view stays in its parent; the dismiss listener
        // runs after it is hidden.
        visibility = GONE
        dismissListener?.invoke()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured against the popup's own specs, but onLayout then sets their bounds
        // directly.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // Takes the full size the parent offers, whatever the spec mode, so the popup covers that
        // area and places the bubble inside it by hand.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The tail view gets the whole bubble's bounds, tail height included, e.g. at (40, 200)
        // with the sizes above it spans x 40..572 and y 200..352.
        tailView().layout(tailX, tailY, tailX + bubbleWidth(), tailY + bubbleHeight())
        val size = reactionSize()
        // The row starts one padding below the bubble's top, so the tail's height lies below the
        // reactions.
        val top = tailY + config.popupPadding()
        reactionViews().forEachIndexed { index, view ->
            val left = tailX + config.popupPadding() + index * size
            // In the example, index 2 sits at left 40 + 16 + 2*100 = 256 and top 200 + 16 = 216.
            view.layout(left, top, left + size, top + size)
        }
    }
}
