/*
 * Keeps a Lottie animation's progress in step with a ViewPager's scroll position and can advance
 * pages on a timer with fake drags. The Lottie timeline is split into a move segment and an anim
 * segment for each page gap, and pageFraction maps a page to its starting progress. The page
 * change listener drives progress live while scrolling, tweens to the settled page when idle,
 * reports selection to PageListener and reschedules auto scroll. start() attaches the listener and
 * begins, release() detaches callbacks and cancels both animators, and each new tween cancels the
 * previous one held in scrollAnimator or pageAnimator.
 */
package o

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.roundToLong

class PagerAnimator(
    val lottieView: LottieAnimationView,
    val viewPager: ViewPager,
    val imageView: ImageView?,
    val listener: PageListener,
    val pagerData: PagerAnimationData
) {
    interface PageListener {
        fun setPage(page: Int)
    }

    private val pageOffset = 0F    // Offset frames added around each page's animation

    private var scrollAnimator: ValueAnimator? = null
    private var pageAnimator: ValueAnimator? = null

    private val pageCount = pagerData.pageCount

    // Divide the total fraction (1) by the number of frames (animFrames and moveFrames), scaled by the
    // number of pages
    private val totalLength = (pageCount - 1) * (pagerData.moveFrames + pagerData.animFrames) + pageCount * pageOffset
    private val offsetFraction = pageOffset / totalLength
    val moveFraction = pagerData.moveFrames / totalLength    // percent of total lottie animation
    val animFraction = pagerData.animFrames / totalLength    // percent of total lottie animation

    val autoPlayDuration = pagerData.autoPlayDuration
    /**
     * Milliseconds per frame unit, so that one page's anim segment takes autoPlayDuration; 750 /
     * 30 gives 25 ms.
     */
    private val msPerUnit = autoPlayDuration / (pagerData.animFrames + pageOffset)
    private val baseDuration = 500L // ms
    val autoScrollDelay = pagerData.autoScrollDelay


    val autoScrollRunnable = Runnable {
        // Auto scroll forward unless the last page is shown
        if (viewPager.currentItem < pageCount - 1) animateFakeDrag(true)
    }

    /**
     * Used as the full horizontal distance, in pixels, that imageView slides left.
     */
    val scaleFactor = UrlHelper.screenWidth(viewPager.context)

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // When the pager settles, tween from the current progress to the settled page's start;
            // while dragging, cancel that tween so the scroll offsets below set progress directly.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                val newProgress = pageFraction(viewPager.currentItem)
                animateProgress(lottieView.progress, newProgress)
            } else {
                scrollAnimator?.cancel()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            // positionOffset is the percent of the current page that is off the screen.
            // This is invoked by the animation that plays once the page is auto scrolled,
            // as well as user manual scrolling of each page.
            // Only animate the lottie if the page has actually moved onto (pushed it onto) the screen.
            val animating = positionOffset > 0F
            var withAnim = false
            val progress = if (animating) {
                // If the Lottie is already past the plain move position, the page's anim segment
                // has played, so its share is added too. Example at position 0 with offset 0.5:
                // 0.2 * 0.5 = 0.1, and if progress was 0.5 it becomes 0.1 + 0.3 * 0.5 = 0.25.
                var newProgress = pageFraction(position) + (moveFraction * positionOffset)
                if (lottieView.progress > newProgress) {
                    newProgress += animFraction * positionOffset
                    withAnim = true
                }
                lottieView.progress = newProgress
                newProgress
            } else {
                0F
            }
            imageView?.let {
                // Beyond the first page the image stays hidden off to the left; otherwise it fades
                // and slides with the Lottie move progress (capped at 1) or with the raw scroll
                // offset.
                when {
                    position > 0 -> {
                        it.alpha = 0F
                        it.translationX = -1F * scaleFactor
                    }
                    withAnim -> {
                        val translation = if (progress > moveFraction) 1F else (progress / moveFraction)
                        it.alpha = 1 - translation
                        it.translationX = -1F * translation * scaleFactor
                    }
                    else -> {
                        it.alpha = 1 - positionOffset
                        it.translationX = -1F * positionOffset * scaleFactor
                    }
                }
            }
        }

        override fun onPageSelected(position: Int) {
            listener.setPage(position)

            // Each selection drops any pending auto scroll and restarts the wait, and
            // autoScrollRunnable stops at the last page.
            viewPager.removeCallbacks(autoScrollRunnable)
            if (pagerData.shouldAnimAutoScroll) {
                viewPager.postDelayed(autoScrollRunnable, autoScrollDelay + autoPlayDuration)
            }
        }
    }

    init {
        lottieView.setImageAssetsFolder("images")
        viewPager.adapter = PagerItemAdapter(viewPager.context, pageCount)
    }

    fun pageFraction(position: Int): Float {

        // With the example fractions and zero offset, page 1 starts at 0.5 and page 2 at 1.0.
        return offsetFraction * (position + 1) + (moveFraction + animFraction) * position
    }

    fun animateProgress(from: Float, to: Float) {
        // Never tween backwards from a value below the Lottie's current progress; the duration
        // still uses from and to.
        val startingProgress = if (from < lottieView.progress) {
            lottieView.progress
        } else from
        scrollAnimator?.let {
            it.cancel()
        }

        scrollAnimator = ValueAnimator.ofFloat(startingProgress, to)
            .setDuration(frameDuration(from, to))
        scrollAnimator?.addUpdateListener(progressUpdateListener())
        scrollAnimator?.let {
            it.start()
        }
    }

    private fun frameDuration(from: Float, to: Float): Long {
        val difference = if (from > to) from - to else to - from
        // Converts the progress distance back to frame units and then to ms: 0.5 to 0.8 gives 100
        // * 0.3 * 25 = 750 ms.
        return (totalLength * difference * msPerUnit).roundToLong()
    }

    private fun progressUpdateListener(): ValueAnimator.AnimatorUpdateListener {
        return ValueAnimator.AnimatorUpdateListener { animation ->
            lottieView.progress = animation.animatedValue as Float
        }
    }

    private fun startAutoScroll() {

        // The first auto scroll waits half of autoScrollDelay and is skipped if the user has left
        // page 0.
        viewPager.postDelayed({
            // Scroll forward only if the first page is still selected
            if (viewPager.currentItem == 0) animateFakeDrag(true)
        }, autoScrollDelay.div(2))
    }

    private fun animateFakeDrag(forward: Boolean) {
        pageAnimator?.let {
            it.cancel()
        }
        // Drags one page width less the padding on the side being left.
        val totalDragDistance = viewPager.width.minus(if (forward) viewPager.paddingLeft else viewPager.paddingRight)
        pageAnimator = ValueAnimator.ofInt(0, totalDragDistance).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Nothing
                }

                // The fake drag is ended only if it is still active, on both normal end and
                // cancel, so the pager can settle and fire the idle state.
                override fun onAnimationEnd(animation: Animator) {
                    if (viewPager.isFakeDragging) {
                        try {
                            viewPager.endFakeDrag()
                        } catch (e: Exception) {
                            ErrorReporter(this@PagerAnimator).report(e)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (viewPager.isFakeDragging) {
                        try {
                            viewPager.endFakeDrag()
                        } catch (e: Exception) {
                            ErrorReporter(this@PagerAnimator).report(e)
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // Nothing
                }
            })
            interpolator = AccelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                private var previousValue = 0

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // The animator gives a cumulative value, so the difference from the previous
                    // frame is the pixel step to pass to fakeDragBy.
                    val currentValue = animation.animatedValue as Int
                    val currentPixels = currentValue - previousValue
                    previousValue = currentValue

                    try {
                        viewPager
                            .fakeDragBy((if (forward) -1 else 1) * currentPixels.toFloat())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }

        // Forward drags take 500 ms; backward drags also wait out autoPlayDuration.
        pageAnimator?.setDuration(baseDuration + if (forward) 0L else autoPlayDuration)
        // beginFakeDrag must precede start so the first update can call fakeDragBy.
        viewPager.beginFakeDrag()
        pageAnimator?.start()
    }

    fun release() {
        viewPager.removeCallbacks(autoScrollRunnable)
        viewPager.removeOnPageChangeListener(pageChangeListener)
        // Listeners are removed first, so the cancel below triggers none of their callbacks.
        pageAnimator?.removeAllListeners()
        pageAnimator?.removeAllUpdateListeners()
        scrollAnimator?.let {
            it.cancel()
            scrollAnimator = null
        }
        pageAnimator?.let {
            it.cancel()
            pageAnimator = null
        }
    }

    fun start() {
        // Listener is attached before resetting to page 0, and setPage(0) is called directly when
        // page 0 is already current, since the selection does not change then.
        animateProgress(0F, offsetFraction)
        viewPager.addOnPageChangeListener(pageChangeListener)
        if (viewPager.currentItem == 0) listener.setPage(0)
        viewPager.setCurrentItem(0, false)
        imageView?.alpha = 1F
        if (pagerData.shouldAnimAutoScroll) {
            startAutoScroll()
        }
    }

    /**
     * Every page inflates the same layout; instantiateItem returns the view itself, which is why
     * isViewFromObject compares identity.
     */
    class PagerItemAdapter(private val context: Context, private val pageCount: Int) : PagerAdapter() {

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val layout = inflater.inflate(R.layout.address_select_payment_confirm, collection, false)
            collection.addView(layout)
            return layout
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        override fun getCount(): Int {
            return pageCount
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }


    /**
     * Frame counts size the Lottie segments; the delay and duration are in milliseconds.
     */
    data class PagerAnimationData(
        val moveFrames: Float,
        val animFrames: Float,
        val pageCount: Int,
        val autoScrollDelay: Long = 5000,
        val autoPlayDuration: Long = 750,
        val shouldAnimAutoScroll: Boolean = true
    )
}
