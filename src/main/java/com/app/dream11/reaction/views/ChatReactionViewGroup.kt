/*
 * Shows a reaction picker next to a touch. A tail view sized like the bubble is placed by
 * horizontal alignment and by vertical candidates around the touch point, and one ChatReactionView
 * per configured reaction forwards a selection to reactionCallback. The constructor builds the
 * children first. Then show records the touch and alignment, reruns the placement in onSizeChanged
 * with the current size, makes the group visible and starts an animation from bubbleHeight down to
 * 0.
 */
package com.app.dream11.reaction.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11.chat.reaction.ChatReactionView
import com.app.dream11Pro.R
import kotlin.math.max
import kotlin.math.roundToInt
import o.ReactionAnimator
import o.ReactionConfig
import o.createIntAnimation

@SuppressLint("ViewConstructor")
internal class ChatReactionViewGroup(context: Context, config: ReactionConfig,leftOffset: Int, rightOffset: Int, topOffset: Int, fallbackOffset: Int) : ReactionViewGroup(context, config, leftOffset, topOffset, fallbackOffset) {
    private var tailHeightPx = 0
    private val tail: View
    private val chatReactions: List<ChatReactionView>
    private val leftOffset: Int
    private val rightOffset: Int
    private val topOffset: Int
    private val fallbackOffset: Int
    private var alignment: ChatReactionAlignment = ChatReactionAlignment.LEFT
    private val tailOffset: Int
    /**
     * When false, the fallbackOffset placement is skipped, and the tail is set to tailPosition()
     * minus tailOffset instead.
     */
    var addVerticalOffset = true
    private val paddingSize: Int

    override fun tailHeight(): Int {
        return tailHeightPx
    }

    override fun tailView(): View {
        return tail
    }

    override fun reactionViews(): List<ChatReactionView> {
        return chatReactions
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Example with w = 1080 and bubbleWidth 600: CENTER gives 240, and RIGHT with rightOffset
        // 24 gives 456. max clamps to 0 when the bubble is wider than the group.
        val tailX = when (alignment) {
            ChatReactionAlignment.LEFT -> leftOffset
            ChatReactionAlignment.CENTER -> max(0, (w - bubbleWidth()) / 2)
            ChatReactionAlignment.RIGHT -> max(0, w - bubbleWidth() - rightOffset)
        }
        setTailX(tailX)
        // The first candidate puts the tail bubbleHeight plus topOffset above the touch; for
        // example, anchor y 900, topOffset 50 and bubbleHeight 200 give 650. tailPosition() is
        // then compared with bubbleHeight and with bubbleHeight + tailOffset to choose a
        // below-the-touch, fixed fallback or shifted placement.
        setTailY(anchorPoint().y - topOffset - bubbleHeight())
        if (tailPosition() < bubbleHeight()) {
            setTailY(anchorPoint().y + tailOffset - topOffset)
        } else if(addVerticalOffset && tailPosition() < bubbleHeight() + tailOffset){
            setTailY(fallbackOffset)
        } else {
            setTailY(tailPosition() - tailOffset)
        }
    }

    fun show(event: MotionEvent, alignment: ChatReactionAlignment) {
        setAnchor(Point(event.rawX.roundToInt(), event.rawY.roundToInt()))
        setTailOutside(defaultTailOutside())
        this.alignment = alignment
        // Called with the current size so the placement is recomputed for the new anchor, even
        // when the group has not been resized.
        onSizeChanged(width, height, width, height)
        visibility = VISIBLE
        setAnimator(ReactionAnimator.Animation.Ranged(createIntAnimation(bubbleHeight(), 0)))
    }

    init {
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.chat_reactions_view_padding)
        setPadding(defaultPadding, 0, defaultPadding, defaultPadding)
        clipToPadding = false
        setOnTouchListener(null)
        setTailAnimated(false)
        tail = View(context).apply {
            layoutParams = ViewGroup.LayoutParams(bubbleWidth(), bubbleHeight())
            setBackgroundResource(R.drawable.bg_chat_reaction)
            id = 0xf5330d04.toInt()
            elevation = resources.getDimensionPixelSize(R.dimen.chat_reactions_tail_elevation).toFloat()
        }
        addView(tail)
        this.tailOffset = resources.getDimensionPixelOffset(R.dimen.size_8)
        this.paddingSize = context.resources.getDimensionPixelSize(R.dimen.chat_reactions_view_padding)
        this.leftOffset = leftOffset
        this.rightOffset = rightOffset
        this.topOffset = topOffset
        this.fallbackOffset = fallbackOffset

        // Each reaction view gets the same padding on all sides and an id from its reaction id's
        // hashCode, and is added after the tail.
        this.chatReactions = config.reactions().map {
            ChatReactionView(context, it) { selected -> reactionCallback()?.invoke(selected) }.apply {
                layoutParams = ViewGroup.LayoutParams(reactionSize(), reactionSize())
                setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
                id = it.id.hashCode()
                this@ChatReactionViewGroup.addView(this)
            }
        }.toList()
    }
}
