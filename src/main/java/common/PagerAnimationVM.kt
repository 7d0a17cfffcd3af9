/*
 * A plain holder built once. The pages are cut from the config at construction, and active starts
 * false and is exposed as an RxObservableField through activeState.
 */
package common

import com.app.dream11.ui.databinding.RxObservableField

/**
 * The pager animation's model: the image shown under the animation, the Lottie file that plays,
 * the pages its frames are cut into, and whether it runs. Page changes go to the listener.
 */
class PagerAnimationVM(
    val image: Int,
    private val listener: PageSelectionListener,
    val lottieFileName: String,
    config: PageAnimator.Config
) {
    interface PageSelectionListener {
        fun onPageSelected(position: Int)
    }

    val pages: List<PageAnimator.Page> = config.pages()
    private val active = RxObservableField(false)

    fun activeState(): RxObservableField<Boolean> = active

    fun listener(): PageSelectionListener = listener
}
