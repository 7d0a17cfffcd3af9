/*
 * Hosts a Giphy-backed GIF picker as a bottom-sheet dialog whose state and decisions sit in a
 * presenter, while this class wires views and relays input. When the dialog shows, a four-tab
 * bottom bar is inflated into the sheet's container and a KeyboardUtil is created to report the
 * keyboard opening. The presenter pushes data back through onPageVMUpdate and onDataViewEvent,
 * which fill tag tabs, swap grid content, toggle tabs, and expand or dismiss the sheet. Tab
 * selections, back presses and keyboard opening go to the presenter, and grid scrolls are handled
 * here. onDestroyView detaches both tab listeners, hides the keyboard and releases KeyboardUtil.
 */
package com.app.dream11.chat.gif

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.app.dream11.chat.presenters.GifBottomSheetPresenter
import com.app.dream11.chat.viewmodels.GifBottomSheetVM
import com.app.dream11.chat.viewmodels.SearchTagVM
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.ui.CustomEditTextView
import com.app.dream11.ui.CustomTabLayout
import com.app.dream11Pro.R
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GPHSearchGridCallback
import com.giphy.sdk.ui.views.GifView
import com.giphy.sdk.ui.views.GiphyGridView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import o.GridContent
import o.KeyboardUtil
import o.LoadingProvider
import o.Presenter
import o.PresenterFactory
import o.ViewEvent
import o.ViewUtils
import o.isCircular

/**
 * Acts as its own dialog show listener, key listener and keyboard callback, so all three entry
 * points route back into this fragment.
 */
class GifBottomSheet : BaseBottomSheetFragment<GifBottomSheetVM>(), DialogInterface.OnShowListener,
    DialogInterface.OnKeyListener, KeyboardUtil.Listener {

    /**
     * Stays null until onShow inflates the bar, so every use is null-safe.
     */
    private var tlBottom: CustomTabLayout? = null
    /**
     * Set by onKeyboardOpen and cleared on the first vertical grid scroll, so each keyboard
     * opening triggers at most one hide from scrolling.
     */
    private var isKeyboardOpen = false
    /**
     * Built on first use, and mListener is read at that moment, so a listener assigned afterwards
     * is not handed to the presenter.
     */
    private val gifBottomSheetPresenter by lazy { PresenterFactory.instance().gifBottomSheetPresenter().apply { this.setGifBottomSheetListener(mListener) } }
    var mListener: IGifBottomSheetListener? = null
    private var keyboardUtil: KeyboardUtil? = null

    override fun getFragmentLayout() = R.layout.fragment_gif

    override fun getPresenter() = gifBottomSheetPresenter as Presenter<GifBottomSheetVM>

    /**
     * Registers for key and show events before the dialog is shown, so onShow and onKey receive
     * their callbacks.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(this)
        dialog.setOnShowListener(this)

        return dialog
    }

    /**
     * Binds the view model, then sizes the sheet and attaches the loading drawable and scroll
     * callback to the Giphy grid; requireView means this has to run after the view exists.
     */
    override fun onPageVMUpdate(pageVM: GifBottomSheetVM) {
        binding?.setVariable(24, pageVM)

        setBottomSheetHeight()
        requireView().findViewById<GiphyGridView>(R.id.giphy_view).apply {
            setGiphyLoadingProvider(loadingProviderClient)
            setSearchCallback(giphySearchCallback)
        }
    }

    override fun setSheetStyle() {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * The tab bar is added only when the dialog is an isCircular instance; otherwise tlBottom
     * stays null and tab-related events do nothing.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        if (dialogInterface is isCircular) {
            dialogInterface.findViewById<View>(R.id.coordinator)
            val framedLayout = dialogInterface.findViewById<View>(R.id.container) as FrameLayout?


            val bottomTabLayout =
                dialogInterface.layoutInflater.inflate(R.layout.tab_layout_for_gif, null)
            tlBottom = bottomTabLayout.findViewById(R.id.tl_bottom)
            // MATCH_PARENT width with BOTTOM gravity pins the bar along the lower edge of the
            // container frame, over the sheet content.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.BOTTOM
            bottomTabLayout.layoutParams = params

            framedLayout?.addView(bottomTabLayout)
            setBottomTabs()
            // KeyboardUtil gets the host activity, the inflated bar and this fragment as listener;
            // nothing is created while the fragment has no activity.
            activity?.run {
                keyboardUtil = KeyboardUtil(
                    activity = this,
                    tabLayoutForGif = bottomTabLayout,
                    listener = this@GifBottomSheet
                )
            }
        }
    }

    /**
     * Runs from onDestroyView while the view still exists, which requireView needs.
     */
    private fun viewDismissed() {
        ViewUtils.hideKeyboard(activity, requireView().findViewById(R.id.et_search))
        keyboardUtil?.release()
    }

    /**
     * Makes the sheet as tall as the screen and sets the peek height to the screen height minus a
     * padding converted by dpToPx; for example, a 2000 px screen with a 100 px result peeks at
     * 1900 px.
     */
    private fun setBottomSheetHeight() {
        (binding?.root?.parent as? View)?.run {
            val params = layoutParams as? CoordinatorLayout.LayoutParams
            params?.run {
                height = this@GifBottomSheet.resources.displayMetrics.heightPixels
                (behavior as BottomSheetBehavior<*>).peekHeight =
                    ((this@GifBottomSheet.resources.displayMetrics.heightPixels) - ViewUtils.dpToPx(
                        this@GifBottomSheet.context,
                        this@GifBottomSheet.resources.getDimension(R.dimen.gif_recycler_bottom_padding)
                    )).toInt()
            }
        }
    }

    /**
     * Forces the sheet fully open, using the same parent-layout lookup as setBottomSheetHeight.
     */
    private fun expandBottomSheet() {
        (binding?.root?.parent as? View)?.run {
            val params = layoutParams as? CoordinatorLayout.LayoutParams
            params?.run {
                (behavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Adds recents, gif, sticker and emoji at positions 0 to 3, each tagged with its
     * GPHContentType for the selection listener. TabLayout auto-selects the first tab before the
     * listener is attached, so that selection is not reported, while the later select of position
     * 1 does reach the presenter.
     */
    private fun setBottomTabs() {
        tlBottom?.run {
            newTab().apply {
                this.icon =
                    ContextCompat.getDrawable(context, R.drawable.selector_chat_gif_recent)
                tag = GPHContentType.recents
            }.also {
                addTab(it)
            }
            newTab().apply {
                this.icon =
                    ContextCompat.getDrawable(context, R.drawable.selector_chat_gif)
                tag = GPHContentType.gif
            }.also {
                addTab(it)
            }
            newTab().apply {
                this.icon =
                    ContextCompat.getDrawable(context, R.drawable.selector_chat_sticker)
                tag = GPHContentType.sticker
            }.also {
                addTab(it)
            }
            newTab().apply {
                this.icon =
                    ContextCompat.getDrawable(context, R.drawable.selector_chat_emoji)
                tag = GPHContentType.emoji
            }.also {
                addTab(it)
            }
            addOnTabSelectedListener(bottomTabSelectedListener)
            getTabAt(1)?.select()
        }
    }

    /**
     * Returns the same loading drawable for every grid position.
     */
    private val loadingProviderClient = object : LoadingProvider {
        override fun getLoadingDrawable(position: Int): Drawable {
            return resources.getDrawable(R.drawable.bg_gif_loading, null)
        }
    }

    /**
     * Inflates one tag view per entry. The first gets padding on both sides and the rest only on
     * the right, so with padding p the strip reads p, tag, p, tag, p. An entry whose layout is not
     * a LinearLayout or lacks txt_name adds no tab.
     */
    private fun setSearchTags(searchTagList: List<SearchTagVM>) {
        val padding = ViewUtils.dpToPx(context, resources.getDimension(R.dimen.margin_for_edge_padding)).toInt()
        searchTagList.forEachIndexed { index, searchTagVM ->
            (LayoutInflater.from(context)
                .inflate(R.layout.item_tab_tags, null) as? LinearLayout)?.run tagLayout@{
                findViewById<TextView>(R.id.txt_name)?.run {
                    text = searchTagVM.tagName
                    if (index == 0)
                        this@tagLayout.setPadding(padding, 0, padding, 0)
                    else
                        this@tagLayout.setPadding(0, 0, padding, 0)

                    requireView().findViewById<CustomTabLayout>(R.id.tl_tags).run {
                        addTab(
                            requireView().findViewById<CustomTabLayout>(R.id.tl_tags).newTab()
                                .apply {
                                customView = this@tagLayout
                            })

                    }
                }
            }
        }
        requireView().findViewById<CustomTabLayout>(R.id.tl_tags).addOnTabSelectedListener(searchTagSelectedListener)
    }

    /**
     * Only onTabSelected acts, and only for tabs whose tag is a GPHContentType, which are the four
     * built in setBottomTabs.
     */
    private val bottomTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(p0: TabLayout.Tab?) {

        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {

        }

        override fun onTabSelected(p0: TabLayout.Tab?) {
            p0?.run {
                tag?.run {
                    if (this is GPHContentType)
                        gifBottomSheetPresenter.onBottomTabSelect(this)
                }
            }
        }
    }

    private val searchTagSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(p0: TabLayout.Tab?) {

        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {

        }

        // Passes the tab's position, falling back to 0 for a null tab.
        override fun onTabSelected(p0: TabLayout.Tab?) {
            gifBottomSheetPresenter.onSearchTagSelected(p0?.position ?: 0)
        }
    }

    /**
     * A vertical scroll while the keyboard is up hides it; horizontal-only scrolls, long presses
     * and username taps change nothing.
     */
    private val giphySearchCallback = object : GPHSearchGridCallback {
        override fun didScroll(dx: Int, dy: Int) {
            if (isKeyboardOpen && dy != 0) {
                isKeyboardOpen = false
                ViewUtils.hideKeyboard(activity, requireView().findViewById(R.id.et_search))
            }
        }

        override fun didLongPressCell(view: GifView) {

        }

        override fun didTapUsername(username: String) {

        }


    }

    /**
     * Event types: 1 fills tag tabs from a list; 2 clears search focus, hides the keyboard and
     * reshows tabs 0 and 3; 3 hides those tabs; 4 dismisses; 5 replaces grid content; 6 expands
     * the sheet. Payloads of the wrong type are dropped, and other types do nothing.
     */
    override fun onDataViewEvent(event: Any?) {
        if (event is ViewEvent) {
            when (event.type) {
                1 -> (event.data as? List<SearchTagVM>)?.let {
                    setSearchTags(
                        it
                    )
                }
                2 -> {
                    requireView().findViewById<CustomEditTextView>(R.id.et_search).clearFocus()
                    activity?.run {
                        ViewUtils.hideKeyboard(this, requireView().findViewById(R.id.et_search))
                    }
                    showRecentAndEmojiTab()
                }

                3 -> {
                    hideRecentAndEmojiTab()
                }

                4 -> {
                    dismiss()
                }

                5 -> {
                    (event.data as? GridContent)?.let {
                        // The span count is read from the presenter and applied before the new
                        // content is set.
                        requireView().findViewById<GiphyGridView>(R.id.giphy_view).setSpanCount(gifBottomSheetPresenter.getSpanCount())
                        requireView().findViewById<GiphyGridView>(R.id.giphy_view).setContent(it)
                    }
                }
                6 -> {
                    expandBottomSheet()
                }
            }
        }
    }

    /**
     * If recents (0) or emoji (3) is selected, selection moves to gif (1) first, so no hidden tab
     * stays selected. The TabLayout's first child holds the tab views, indexed like the tabs.
     */
    private fun hideRecentAndEmojiTab() {
        tlBottom?.let {
            if (it.selectedTabPosition == 0 || it.selectedTabPosition == 3) it.getTabAt(1)?.select()
            (it.getChildAt(0) as? ViewGroup)?.run {
                getChildAt(0)?.visibility = View.GONE
                getChildAt(3)?.visibility = View.GONE
            }
        }
    }

    /**
     * Restores visibility only; the selected tab is left unchanged.
     */
    private fun showRecentAndEmojiTab() {
        tlBottom?.let {
            (it.getChildAt(0) as? ViewGroup)?.run {
                getChildAt(0)?.visibility = View.VISIBLE
                getChildAt(3)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Consumes both down and up back-key events, so the dialog's default handling does not run,
     * and the presenter is told once, on key up. Other keys return false.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            if (event.action == KeyEvent.ACTION_UP) {
                gifBottomSheetPresenter.onBackPressed()
            }
            return true
        }
        return false
    }


    /**
     * Listeners are removed before viewDismissed and super, while requireView still returns the
     * view.
     */
    override fun onDestroyView() {
        requireView().findViewById<CustomTabLayout>(R.id.tl_tags)?.removeOnTabSelectedListener(searchTagSelectedListener)
        tlBottom?.removeOnTabSelectedListener(bottomTabSelectedListener)
        viewDismissed()
        super.onDestroyView()
    }

    /**
     * The flag lets the grid scroll callback hide the keyboard later.
     */
    override fun onKeyboardOpen() {
        isKeyboardOpen = true
        gifBottomSheetPresenter.onKeyboardOpened()
    }
}
