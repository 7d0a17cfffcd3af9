/*
 * Runs the copied-state feedback for a share label and a share icon inside a started activity and
 * checks their end state. Each feedback is built with its view, a setTitleMarginEnd value and a
 * 300 ms duration, then invoked. Idling the main looper for 400 ms, more than the 300 ms, lets the
 * animation finish so that completion and final alpha can be checked.
 */
package com.fentavio.storyly.storylypresenter.share

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import o.setTitleMarginEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CopiedFeedbackTest {

    // The views are shown, so their animations run.
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val context = activity

    @Test
    fun theLabelSaysCopiedInGreenAndCompletesAfterItsAnimation() {
        val label = TextView(context).also { activity.setContentView(it) }
        var completed = 0

        CopiedTextFeedback(label, setTitleMarginEnd(), 300) { completed++ }()

        assertEquals(context.getString(o.setTransitioning.string.st_share_sheet_copied_text), label.text.toString())
        assertEquals(Color.parseColor("#01EA85"), label.currentTextColor)
        // Completion waits for the animation, so nothing has run before the looper advances.
        assertEquals(0, completed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(1, completed)
        // The label ends fully opaque once the animation is over.
        assertEquals(1f, label.alpha, 0f)
    }

    @Test
    fun theIconTurnsToTheCopiedDrawable() {
        val icon = ImageView(context).also { activity.setContentView(it) }

        CopiedIconFeedback(icon, setTitleMarginEnd(), 300)()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        assertNotNull(icon.drawable)
        assertNotNull(icon.colorFilter)
        assertEquals(1f, icon.alpha, 0f)
    }
}
