/*
 * Runs a one-to-one chat screen on top of BaseChatWindowFragment, supplying its presenter, layout
 * binding, message list and toolbar menu. The presenter drives the screen through view, data and
 * navigation events, which this fragment turns into confirmation dialogs, a block-user bottom
 * sheet, menu visibility changes or routes opened on a ReactHomeActivity host. Choices made in
 * those dialogs go back to the presenter, either as an action or as a cancel event tagged with the
 * dialog's name. The more-options item starts hidden each time the menu is prepared and is shown
 * only when a data event carries true.
 */
package com.app.dream11.chat.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.presenters.BaseChatWindowPresenter
import com.app.dream11.chat.presenters.ChatNavigationEvent
import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter
import com.app.dream11.chat.viewmodels.OneToOneChatVM
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheet
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheetFlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable
import java.util.HashMap
import java.util.Locale
import common.BottomSheetVM
import common.ChatDataEvent
import common.ChatDialog
import common.ChatRouter
import common.ChatViewEvent
import common.FlowOperation
import common.PresenterFactory

class OneToOneChatWindowFragment : BaseChatWindowFragment<OneToOneChatVM>() {
  /**
   * Created on first access, so the base class (through chatWindowPresenter) and this fragment
   * always talk to the same presenter instance.
   */
  private val oneToOneChatWindowPresenter: OneToOneChatWindowPresenter by lazy {
    PresenterFactory.getInstance().createOneToOneChatWindowPresenter()
  }
  private val popupBlockUser = "block_user"
  /**
   * Replaced by a new sheet on each block request; the field keeps only the latest one.
   */
  private var blockUserBottomSheet: NewBottomSheetFragment<BottomSheetVM>? = null
  override val fragmentLayout: Int
    get() = 2131558636
  override val chatWindowPresenter: BaseChatWindowPresenter<OneToOneChatVM>
    get() = oneToOneChatWindowPresenter
  override fun bindVM(pageVM: OneToOneChatVM) {
    rootBinding.setVariable(69, pageVM)
  }

  /**
   * Looked up through requireView on every access, so reading it before the view exists or after
   * it is destroyed throws IllegalStateException.
   */
  override val chatMessageRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.rvChatMessages)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Makes this layout's toolbar the activity's action bar; setHasOptionsMenu is needed for the
    // menu callbacks below to run.
    baseActivity.setSupportActionBar(view.findViewById(R.id.abc_toolbar))
    setHasOptionsMenu(true)
  }

  /**
   * The presenter is told in every case. When this activity is the task root, the chat group list
   * flow is started before finishing, and true marks the press as handled; otherwise false leaves
   * it to the caller.
   */
  override fun onBackPressed(): Boolean {
    oneToOneChatWindowPresenter.onBackPressed()
    if (baseActivity.isTaskRoot) {
      baseActivity.performFlowOperation(FlowState(FlowStates.CHAT_GROUP_LIST))
      baseActivity.finish()
      return true
    }
    return false
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Removes any items already in the menu, so only the menu inflated here is shown.
    menu.clear()
    inflater.inflate(2131623950, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  private var menuItem: MenuItem? = null
  /**
   * The item is cached so data event 5 can toggle it later; events arriving before the menu is
   * prepared find it null and change nothing.
   */
  override fun onPrepareOptionsMenu(menu: Menu) {
    menuItem = menu.findItem(R.id.moreActions)
    menuItem?.setVisible(false)
    super.onPrepareOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.getItemId() == R.id.moreActions) {
      oneToOneChatWindowPresenter.onMoreOptionClicked()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Only ChatViewEvent ids 7 and 8 act; any other id or event type is ignored.
   */
  override fun onViewEvent(data: Any?) {
    if (data is ChatViewEvent) {
      when (data.id) {
        7 -> showExitChatDialog()
        8 -> showBlockUserDialog()
        else -> {
        }
      }
    }
  }

  /**
   * Nothing is shown unless the presenter has a channel and that channel has an opponent; a
   * missing user guid is passed on as an empty string.
   */
  private fun showBlockUserDialog() {
    val channel: IOneToOneChatChannel? = oneToOneChatWindowPresenter.getOneToOneChatChannel()
    if (channel != null) {
      val opponent: IGroupUser? = channel.getOpponent()
      if (opponent != null) {
        blockUserBottomSheet = BlockUserBottomSheet(oneToOneChatWindowPresenter.getBlockUserResultCallback())
        blockUserBottomSheet!!.setFlowState(
          BlockUserBottomSheetFlowState(
            opponent.getDream11UserId(),
            oneToOneChatWindowPresenter.getUserGuid() ?: "",
            opponent.getTeamName(),
            oneToOneChatWindowPresenter.getSourceFromFlowState()
          )
        )
        if (blockUserBottomSheet != null) {
          // Shown on the child fragment manager under the "block_user" tag.
          blockUserBottomSheet!!.show(childFragmentManager, popupBlockUser)
        }
      }
    }
  }

  override fun onDataViewEvent(data: Any?) {
    super.onDataViewEvent(data)
    if (data is ChatDataEvent) {
      when (data.id) {
        // shows or hides the more-options menu item
        5 -> if (data.getData() is Boolean) menuItem?.setVisible(
          (data.getData() as Boolean)
        )
        201 -> showBlockUserPopupDialog(requireContext())
        202 -> showDismissMessageRequestPopupDialog(
          requireContext()
        )
        33 -> baseActivity.onBackPressed()
        40 -> {
          // The event payload is used directly as the route parameters for the head-to-head bottom
          // sheet.
          val params = data.getData() as Map<String, Serializable>
          getRNHomeActivity()?.openRoute(
            params,
            ReactRoute.Head2HeadBottomSheet.name,
            FlipNavigate.PUSH
          )
        }
        // resets to the route named in the flow state's extras
        204 -> {
          // If the flow state has no extras, no routeName, or a non-String value, or the host is
          // not a ReactHomeActivity, nothing is opened.
          val routeName: String? =
            flowState?.getExtras()?.get("routeName") as? String
          routeName?.let {
            (baseActivity as? ReactHomeActivity)?.openRoute(
              FlowOperation.routeParams(),
              routeName,
              FlipNavigate.RESET
            )
          }
        }
      }
    } else if (data is ChatNavigationEvent) {
      val navEvent: ChatNavigationEvent = data
      // Id 13 hands the flow state to the host as is; ids 7 and 5 let ChatRouter resolve a route
      // and fill the parameter map before pushing it.
      when (navEvent.getId()) {
        13 -> {
          val homeActivity: ReactHomeActivity? = baseActivity as? ReactHomeActivity
          if (homeActivity != null) {
            homeActivity.openFlowState(navEvent.getFlowState())
          }
        }
        7 -> {
          val map: MutableMap<String, Serializable> = HashMap()
          // The resolver fills the map in place, and the same map is then passed to openRoute; the
          // flow state must be a MessageRequestFormFlowstate or the cast throws.
          val route: ReactRoute = ChatRouter.Resolver.resolveMessageRequestRoute(
            (navEvent.getFlowState() as MessageRequestFormFlowstate),
            map
          )
          getRNHomeActivity()?.openRoute(map, route.name, FlipNavigate.PUSH)
        }
        5 -> {
          val params: MutableMap<String, Serializable> = HashMap()
          val route: ReactRoute? = ChatRouter.Resolver.resolveRoute(navEvent.getFlowState(), params)
          // A null route means the resolver found none for this flow state, so nothing is opened.
          if (route != null) {
            getRNHomeActivity()?.openRoute(params, route.name, FlipNavigate.PUSH)
          }
        }
      }
    }
  }

  /**
   * Returns null when the fragment is detached or hosted elsewhere, which makes every openRoute
   * call through it a no-op.
   */
  fun getRNHomeActivity(): ReactHomeActivity? {
    return activity as? ReactHomeActivity?
  }

  private fun showExitChatDialog() {
    val context = context
    // Context is null once the fragment is detached; the dialog is then skipped.
    if (context != null) {
      // Positive exits the chat, negative reports cancel with "exit_chat", and the cross button
      // does nothing. The description is formatted with the opponent's name in the default locale.
      ChatDialog(context, object : ChatDialog.Listener {
        override fun onPositiveButtonClicked() {
          oneToOneChatWindowPresenter.exitChat()
        }

        override fun onNegativeButtonClicked() {
          oneToOneChatWindowPresenter
            .sendRequestConfirmationPopUpEventEvent("cancel", "exit_chat")
        }

        override fun onCrossButtonClicked() {}
      }, context.resources.getString(2131886580), String.format(
        Locale.getDefault(),
        context.resources.getString(R.string.exit_chat_desc),
        oneToOneChatWindowPresenter.getOpponentName()
      ), context.resources.getString(2131887820),
        context.resources.getString(2131886263), null, null).show()
    }
  }

  /**
   * Positive rejects the channel invitation; negative reports cancel with "reject_message"; cross
   * does nothing.
   */
  private fun showDismissMessageRequestPopupDialog(context: Context) {
    ChatDialog(
      context, object : ChatDialog.Listener {
        override fun onPositiveButtonClicked() {
          oneToOneChatWindowPresenter.rejectChannelInvitation()
        }

        override fun onNegativeButtonClicked() {
          oneToOneChatWindowPresenter
            .sendRequestConfirmationPopUpEventEvent("cancel", "reject_message")
        }

        override fun onCrossButtonClicked() {}
      }, context.resources.getString(2131887730),
      context.resources.getString(2131887282),
      context.resources.getString(2131886419),
      context.resources.getString(2131886263),
      null,
      null
    ).show()
  }

  /**
   * The title is built with the opponent's name as a format argument; positive rejects and blocks
   * the opponent, negative reports cancel with "block_message".
   */
  private fun showBlockUserPopupDialog(context: Context) {
    ChatDialog(
      context, object : ChatDialog.Listener {
        override fun onPositiveButtonClicked() {
          oneToOneChatWindowPresenter.rejectAndBlockOpponent()
        }

        override fun onNegativeButtonClicked() {
          oneToOneChatWindowPresenter
            .sendRequestConfirmationPopUpEventEvent("cancel", "block_message")
        }

        override fun onCrossButtonClicked() {}
      }, context.resources.getString(
        2131887729,
        oneToOneChatWindowPresenter.getOpponentName()
      ), context.resources.getString(2131887271),
      context.resources.getString(2131886418),
      context.resources.getString(2131886263),
      null,
      null
    ).show()
  }
}
