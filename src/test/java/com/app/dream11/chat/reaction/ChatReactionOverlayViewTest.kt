/*
 * Checks ChatReactionOverlayView, which pops up a ChatReactionViewGroup of reactions at a touch
 * event. Every listener call is appended to events, so a test can assert both the calls and their
 * order. A picked reaction arrives first, then a dismissal flagged false. A tap on the overlay
 * itself dismisses with true and reports no reaction. Until availableReactions is set,
 * showReactions adds no child.
 */
package com.app.dream11.chat.reaction

import android.view.MotionEvent
import android.view.View
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11.reaction.views.ChatReactionViewGroup
import com.app.dream11Pro.R
import common.Reaction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatReactionOverlayViewTest {
    /**
     * Listener arguments in call order: a Reaction for a pick, a Boolean for a dismissal.
     */
    private val events = mutableListOf<Any>()
    private val overlay = ChatReactionOverlayView(RuntimeEnvironment.getApplication()).apply {
        overlayListener = object : IChatReactionOverlayListener {
            override fun onOverlayDismissed(p0: Boolean) { events += p0 }
            override fun userReacted(p0: Reaction) { events += p0 }
        }
    }
    /**
     * Two reactions with ids 1 and 2, named r1 and r2, sharing one placeholder drawable.
     */
    private val reactions = (1..2).map {
        Reaction(it, "", "r$it", "r$it", R.drawable.drawable_reaction_place_holder_circle)
    }
    /**
     * A down event at x 500, y 1000 that anchors the popup.
     */
    private val touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 1000f, 0)

    @Test
    fun aPickedReactionReachesTheListenerAndHidesTheOverlay() {
        overlay.showReactions(touch, ChatReactionAlignment.LEFT)
        assertEquals(0, overlay.childCount)

        overlay.availableReactions = reactions
        overlay.showReactions(touch, ChatReactionAlignment.LEFT)
        val popup = overlay.getChildAt(0) as ChatReactionViewGroup
        assertEquals(View.VISIBLE, overlay.visibility)

        // Clicking the second reaction view should report reactions[1] and then dismiss with
        // false.
        popup.reactionViews()[1].performClick()

        assertEquals(listOf(reactions[1], false), events)
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun aTapOutsideClosesWithoutAChoice() {
        overlay.availableReactions = reactions
        overlay.showReactions(touch, ChatReactionAlignment.RIGHT)

        overlay.performClick()

        assertEquals(listOf<Any>(true), events)
        assertEquals(View.GONE, overlay.visibility)
    }
}
