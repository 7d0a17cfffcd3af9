/*
 * Shows who reacted to a chat message in a bottom sheet, with one ViewPager page per reaction or a
 * single page for a DM channel. The presenter supplies the reaction list, the tab models and the
 * message and channel ids, and it receives tab selections back. onPageVMUpdate builds the adapter
 * and tabs once, on the first view-model update. After that, view events from the presenter either
 * dismiss the sheet or rewrite one tab's count. The tab listener added during setup is removed
 * again in onDestroyView.
 */
package com.app.dream11.chat.reaction

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import o.AppComponent
import o.PagePresenter
import o.ReactionPagerAdapter
import o.TabHelper
import o.ViewEvent

class ChatReactionViewAllBottomSheet :
  NewBottomSheetFragment<ReactionViewAllBottomSheetVM>(), TabLayout.OnTabSelectedListener {
  /**
   * Null until the first view-model update; it works as a guard so pages and tabs are built only
   * once, while later updates only rebind the view model.
   */
  private var adapter: ReactionPagerAdapter? = null
  /**
   * Fetched from AppComponent at construction, so setListener can be called before the view
   * exists.
   */
  val reactionViewAllPresenter: ChatReactionViewAllPresenter =
    AppComponent.getInstance().chatReactionViewAllPresenter

  fun setListener(listener: IReactionBottomSheetListener) {
    reactionViewAllPresenter.setListener(listener)
  }

  override fun getPresenter(): PagePresenter<ReactionViewAllBottomSheetVM> =
    reactionViewAllPresenter

  override fun onPageVMUpdate(pageVM: ReactionViewAllBottomSheetVM) {
    binding?.setVariable(BR.vm, pageVM)

    if (adapter == null) {
      adapter = ReactionPagerAdapter(childFragmentManager)
      val list = reactionViewAllPresenter.chatReactionList
      val tabList = reactionViewAllPresenter.reactionTabs

      // A DM channel gets one page holding the whole reaction list with the flag true, and no tabs
      // are set up for it (see the check below).
      if (reactionViewAllPresenter.isDMChannel) {
        adapter?.addPage(
          ChatReactionUserListingFlowState(
            reactionViewAllPresenter.chatReactionList,
            reactionViewAllPresenter.messageId,
            reactionViewAllPresenter.channelUrl,
            reactionViewAllPresenter.senderId,
            true
          ), 0
        )
      } else {
        // One page per reaction, added at its list index; tab i is built from reactionTabs[i], so
        // page i and tab i line up only when both lists share the same order.
        list.forEachIndexed { index, reactionModel ->
          adapter?.addPage(
            ChatReactionUserListingFlowState(
              arrayListOf(reactionModel),
              reactionViewAllPresenter.messageId,
              reactionViewAllPresenter.channelUrl,
              reactionViewAllPresenter.senderId,
              false
            ), index
          )
        }
      }

      // The label lets the TabLayout block below pass this ViewPager to setupWithViewPager.
      view?.findViewById<ViewPager>(R.id.view_pager_chat_reactions)?.apply viewPager@{
        adapter = this@ChatReactionViewAllBottomSheet.adapter
        if (this@ChatReactionViewAllBottomSheet.reactionViewAllPresenter.isDMChannel.not()) {
          view?.findViewById<TabLayout>(R.id.reactionsTabs)?.apply {
            setupWithViewPager(this@viewPager)
            // setupWithViewPager creates default tabs from the adapter; those are cleared so the
            // tabs come only from tabList through TabHelper.
            removeAllTabs()
            tabList.forEachIndexed { index, vm ->
              TabHelper.addReactionTab(
                this,
                index,
                vm.key,
                this@ChatReactionViewAllBottomSheet.resources.getString(
                  R.string.reaction_count, vm.count
                ),
                vm.drawable
              )
            }
            setCustomMarginBetweenTabs(
              this,
              this@ChatReactionViewAllBottomSheet.resources.getDimensionPixelOffset(R.dimen.drawable_padding),
              this@ChatReactionViewAllBottomSheet.resources.getDimensionPixelOffset(R.dimen.reactions_user_image_overlap)
            )
            // The listener is attached after the tabs are built, and then the first tab is
            // selected explicitly.
            this.addOnTabSelectedListener(this@ChatReactionViewAllBottomSheet)
            if (this.tabCount > 0) {
              getTabAt(0)?.select()
            }
          }
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Sizing runs after super.onViewCreated so the binding root is available to resize.
    setBottomSheetHeight()
  }

  override fun getFragmentLayout(): Int = R.layout.bottom_sheet_reaction_view_all

  override fun setSheetStyle() {
    setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
  }

  private fun setBottomSheetHeight() {
    try {
      val heightPixels = resources.displayMetrics.heightPixels
      //60% of the screen height
      val heightForPage = heightPixels * 60 / 100
      context?.let {
        // These casts throw if the root has no parent yet or the parent is not in a
        // CoordinatorLayout; the catch prints the error and leaves the sheet at its default size.
        val parent = (binding?.root?.parent as View)
        val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        (binding?.root)?.layoutParams =
          FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightForPage)
        (layoutParams.behavior as BottomSheetBehavior<*>).setPeekHeight(heightForPage)
      }
    } catch (ignored: Exception) {
      ignored.printStackTrace()
    }
  }

  override fun onViewEvent(event: Any?) {
    super.onViewEvent(event)
    if (event is ViewEvent) {
      when (event.type) {
        // Type 0 closes the sheet; type 1 carries a Pair of reaction key and new count; any other
        // type, or data that is not a Pair, is ignored.
        0 -> {
          dismiss()
        }
        1 -> {
          (event.data as? Pair<String, Int>)?.let {
            updateReactionCount(it.first, it.second)
          }
        }
      }
    }
  }

  private fun updateReactionCount(reactionType: String, count: Int) {
    view?.findViewById<TabLayout>(R.id.reactionsTabs)?.apply {
      // Tabs are matched by their tag against the reaction key, and only the first match is
      // changed; if that tab's view lacks the count TextView, the method returns without a change.
      for (i in 0 until tabCount) {
        val tab = getTabAt(i)
        if (tab?.customView != null && tab.tag != null && tab.tag == reactionType) {
          val tabCount =
            tab.customView?.findViewById<TextView>(R.id.tvTabCountValue) ?: return
          tabCount.text = this@ChatReactionViewAllBottomSheet.resources.getString(R.string.reaction_count, count)
          break
        }
      }
    }
  }

  private fun setCustomMarginBetweenTabs(
    tabLayout: TabLayout,
    startMargin: Int,
    middleMargin: Int
  ) {
    // The TabLayout's first child is the strip that holds the tab views, so its children are the
    // individual tabs.
    val root = tabLayout.getChildAt(0)
    if (root is ViewGroup) {
      val tabsCount = root.childCount
      for (i in 0..tabsCount - 1) {
        val child = root.getChildAt(i)
        child.minimumWidth = 0
        // Remove any padding for the child
        child.setPadding(0, child.paddingTop, 0, child.paddingBottom)
        // Setting custom margin between them
        if (child.layoutParams is ViewGroup.MarginLayoutParams) {
          val params = child.layoutParams as ViewGroup.MarginLayoutParams
          if (i == 0) {
            params.marginStart = startMargin
          }
          // Example with three tabs, startMargin 8 and middleMargin 4: tab 0 gets start 8 and end
          // 4, tab 1 gets end 4, and tab 2 gets end 8, so the outer edges match.
          params.marginEnd = if (i < tabsCount - 1) middleMargin else startMargin
        }
      }
      tabLayout.requestLayout()
    }
  }

  /**
   * The cast throws ClassCastException if the presenter does not implement
   * IChatReactionBottomSheetListener.
   */
  fun getReactionBottomSheetListener() =
    reactionViewAllPresenter as IChatReactionBottomSheetListener

  override fun onTabReselected(tab: TabLayout.Tab?) {
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
  }

  override fun onTabSelected(tab: TabLayout.Tab?) {
    changeTabTextColor()
    // A tab without a String tag sends null to the presenter.
    reactionViewAllPresenter.sendTabSelectedEvent(tab?.tag as? String)
  }

  private fun changeTabTextColor() {
    view?.findViewById<TabLayout>(R.id.reactionsTabs)?.apply {
      // Each tab's count label gets the selected color if it sits at this position, and the
      // unselected color otherwise.
      val selectedPosition = selectedTabPosition
      // Highlight the selected tab's count, reset the others
      for (i in 0 until tabCount) {
        getTabAt(i)?.customView?.let { tabLayout ->
          tabLayout.findViewById<TextView>(R.id.tvTabCountValue)?.let { tvReactionCount ->
            if (i == selectedPosition) {
              tvReactionCount.setTextColor(
                ContextCompat.getColor(
                  tvReactionCount.context,
                  R.color.reactions_header_selected_text
                )
              )
            } else {
              tvReactionCount.setTextColor(
                ContextCompat.getColor(
                  tvReactionCount.context,
                  R.color.reactions_header_unselected_text
                )
              )
            }
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    view?.findViewById<TabLayout>(R.id.reactionsTabs)?.apply {
      // The listener is dropped before the view is torn down, so the TabLayout no longer calls
      // back into this fragment.
      removeOnTabSelectedListener(this@ChatReactionViewAllBottomSheet)
    }
    super.onDestroyView()
  }
}
