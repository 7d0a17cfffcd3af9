/*
 * Drives a LottieAnimationView one page at a time. show records the position, updates the dots and
 * the count, tells the callback, clamps the animation to the page's frames and plays it. The
 * pageEnd listener then calls show for the next page, which forms a loop. start attaches that
 * listener and stop detaches it. The init block builds one dot per page, in page order, and show
 * relies on that order.
 */
package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

/**
 * Plays a Lottie animation page by page, each page one run of its frames. When a page's frames
 * end the next page plays (after the last, the first again); the selector's dot and the page
 * count follow the page, and the callback hears of each page shown.
 */
class PageAnimator(
    private val animationView: LottieAnimationView,
    private val pageSelector: LinearLayout,
    private val pageCount: TextView,
    private val callback: Callback,
    private val pages: List<Page>
) {
    interface Callback {
        fun onPageSelected(position: Int)
    }

    /** Where the first page's frames start, how many frames a page has, and how many pages. */
    class Config(private val firstFrame: Float, private val framesPerPage: Float, private val count: Int) {
        /**
         * For example, firstFrame 0, framesPerPage 60 and count 3 give pages [0, 60], [60, 120]
         * and [120, 180], so neighbouring pages share a boundary frame.
         */
        fun pages(): List<Page> = (0 until count).map {
            Page(firstFrame + it * framesPerPage, firstFrame + (it + 1) * framesPerPage)
        }
    }

    class Page(val startFrame: Float, val endFrame: Float)

    /**
     * The index of the page being shown. It survives stop, so start resumes on the same page.
     */
    private var position = 0
    private val pageEnd = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The modulo wraps the loop around, so with 3 pages the page after 2 is 0.
            show((position + 1) % pages.size)
        }
    }

    init {
        // Each dot is 8dp converted to pixels. At density 2.75 that is 22 px, with a 11 px margin
        // on each side.
        val size = (8 * pageSelector.resources.displayMetrics.density).toInt()
        // Old children are cleared first, so there is exactly one dot per page.
        pageSelector.removeAllViews()
        pages.forEach { _ ->
            val dot = View(pageSelector.context)
            dot.setBackgroundResource(R.drawable.pager_page_dot)
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            pageSelector.addView(dot, params)
        }
    }

    fun start() {
        // Removing before adding keeps repeated start calls from registering the listener twice.
        // Two copies would each advance the page on every end.
        animationView.removeAnimatorListener(pageEnd)
        animationView.addAnimatorListener(pageEnd)
        show(position)
    }

    fun stop() {
        // The listener goes first: cancelling ends the animation, which would show the next page.
        animationView.removeAnimatorListener(pageEnd)
        animationView.cancelAnimation()
    }

    private fun show(page: Int) {
        position = page
        for (i in 0 until pageSelector.childCount) {
            pageSelector.getChildAt(i).isSelected = i == page
        }
        // The count is 1-based, so page index 1 of 3 shows "2/3".
        pageCount.text = "${page + 1}/${pages.size}"
        callback.onPageSelected(page)
        // toInt truncates the frames, so 59.5 becomes 59.
        animationView.setMinAndMaxFrame(pages[page].startFrame.toInt(), pages[page].endFrame.toInt())
        animationView.playAnimation()
    }
}
