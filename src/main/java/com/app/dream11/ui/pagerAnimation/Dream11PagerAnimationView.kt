/*
 * Hosts a data-bound pager animation layout and drives a PageAnimator from a view model's active
 * state. The binding exists only when the two-argument constructor runs. setPagerAnimationVM must
 * be called after that: it binds the model, builds the animator once and subscribes to the active
 * state. Each emission of true starts the animator and false stops it. The animator reports page
 * changes back through onPageSelected, which forwards them to the model's listener.
 */
package com.app.dream11.ui.pagerAnimation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.reactivex.disposables.Disposable
import common.PageAnimator
import common.PagerAnimationBinding
import common.PagerAnimationVM

class Dream11PagerAnimationView : FrameLayout, PageAnimator.Callback {

    /**
     * Set at most once; while it is non-null, later calls to setPagerAnimationVM are ignored.
     */
    var vm: PagerAnimationVM? = null
    var binding: PagerAnimationBinding? = null
    /**
     * At most one live subscription to the active state, because every resubscribe disposes the
     * previous one first.
     */
    private var subscription: Disposable? = null
    var pagerAnimationController: PageAnimator? = null

    /**
     * Neither this nor the three-argument constructor inflates the binding, so a view made with
     * them gets a model and subscription but no animator.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PagerAnimationBinding.inflate(layoutInflater, this, true)
    }

    private fun onActive(active: Boolean) {
        if (active) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    fun setPagerAnimationVM(pagerAnimationVM: PagerAnimationVM?) {
        if (vm != null)
            return
        pagerAnimationVM?.run {
            this@Dream11PagerAnimationView.vm = this
            binding?.let { binding ->
                // 71 is the binding variable id of the view model
                binding.setVariable(71, this)
                // The animator is built only if none exists yet, from the binding's animation
                // view, page selector and page count view, with this view as callback and the
                // model's pages.
                pagerAnimationController ?: run {
                    pagerAnimationController = PageAnimator(
                        binding.animationView,
                        binding.loginPageSelector,
                        binding.pageCount,
                        this@Dream11PagerAnimationView,
                        this.pages
                    )
                    binding.animationView.setAnimation(this.lottieFileName)
                }
            }
            subscription?.let {
                it.dispose()
            }
            // Made even when the binding is missing; start and stop then find no animator and do
            // nothing.
            subscription = this.activeState().asObservable().subscribe { active -> onActive(active) }
        }
    }

    fun startAnimation() {
        pagerAnimationController?.start()
    }

    fun stopAnimation() {
        pagerAnimationController?.stop()
    }

    /**
     * Disposes the subscription but keeps the reference; subscribeActive can later replace it so
     * the view reacts to the active state again.
     */
    fun clearSubscription() {
        subscription?.let {
            it.dispose()
        }
    }

    fun subscribeActive() {
        vm?.let { vm ->
            subscription?.let {
                it.dispose()
            }
            // Does nothing unless a model was bound first through setPagerAnimationVM.
            subscription = vm.activeState().asObservable().subscribe { active -> onActiveState(active) }
        }
    }

    private fun onActiveState(active: Boolean) {
        if (active) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    /**
     * Called by the PageAnimator as its callback; with no model bound, the position is dropped.
     */
    override fun onPageSelected(position: Int) {
        vm?.listener()?.onPageSelected(position)
    }
}
