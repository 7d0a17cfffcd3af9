/*
 * Checks where the reaction popup places itself and what happens when a reaction is picked. A
 * config supplies three reactions of size 40 with popup padding 4, and the group is built with
 * four more integers. showAt measures and lays the group out at 1080 by 1920, shows it at a touch,
 * then lays it out again so the positions that show computed take effect.
 */
package com.app.dream11.reaction.views

import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11Pro.R
import common.Reaction
import o.ReactionConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatReactionViewGroupTest {
    private val reactions = (1..3).map {
        Reaction(it, "", "r$it", "r$it", R.drawable.drawable_reaction_place_holder_circle)
    }
    private val config = object : ReactionConfig {
        override fun reactions() = reactions
        override fun reactionSize() = 40
        override fun popupPadding() = 4
    }
    /**
     * From the assertions below, 16 is the left inset used for LEFT, 24 the right inset used for
     * RIGHT, and 10 the lift used above or below the touch.
     */
    private val group = ChatReactionViewGroup(RuntimeEnvironment.getApplication(), config, 16, 24, 10, 5)

    private fun layOut() {
        group.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        group.layout(0, 0, 1080, 1920)
    }

    private fun showAt(y: Float, alignment: ChatReactionAlignment) {
        layOut()
        // A down event at x 500 and the given y, with zero times and no meta state.
        group.show(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, y, 0), alignment)
        layOut()
    }

    @Test
    fun theBubbleSitsAboveTheTouchOrBelowItNearTheTop() {
        // Width is 3 × 40 + 2 × 4 = 128 and height is 40 + 2 × 4 = 48, which gives left 1080 − 128
        // − 24 = 928 and top 1000 − 10 − 48 − 8 = 934.
        showAt(1000f, ChatReactionAlignment.RIGHT)
        // 128 x 48 bubble: right edge 24 in, lifted 10 + 8 above the touch.
        assertEquals(1080 - 128 - 24, group.tailView().left)
        assertEquals(1000 - 10 - 48 - 8, group.tailView().top)
        assertEquals(View.VISIBLE, group.visibility)

        // A touch at y 30 leaves no room above it, so the bubble drops below: top 30 + 8 − 10 =
        // 28.
        showAt(30f, ChatReactionAlignment.LEFT)
        assertEquals(16, group.tailView().left)
        assertEquals(30 + 8 - 10, group.tailView().top)
        // The second reaction starts after the inset, the padding and the first 40-wide reaction:
        // 16 + 4 + 40 = 60.
        assertEquals(16 + 4 + 40, group.reactionViews()[1].left)
    }

    @Test
    fun aChosenReactionGoesToTheListenerAndClosesThePopup() {
        val chosen = mutableListOf<Reaction?>()
        var dismissed = false
        // The listener records the reaction and returns true.
        group.setReactionSelectedListener { chosen += it; true }
        group.setDismissListener { dismissed = true }
        showAt(1000f, ChatReactionAlignment.CENTER)

        group.reactionViews()[1].performClick()

        // A click on the second view delivers reactions[1], then the popup calls the dismiss
        // listener and turns itself GONE.
        assertEquals(listOf(reactions[1]), chosen)
        assertTrue(dismissed)
        assertEquals(View.GONE, group.visibility)
    }
}
