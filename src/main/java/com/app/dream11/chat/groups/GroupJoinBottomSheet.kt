/*
 * Shows a bottom sheet that previews a group chat before joining, driven by view events from a
 * presenter that is created on first request and cached in groupJoinPresenter. A member-list event
 * fills a four-column grid with the members plus a count of hidden ones. A join event closes the
 * sheet and passes the flow state to the listener, or otherwise navigates to the chat window.
 * Hiding the sheet destroys the presenter.
 */
package com.app.dream11.chat.groups

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.presenters.GroupJoinPresenter
import com.app.dream11.chat.viewmodels.GroupJoinVM
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.ui.CustomTextView
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.feature.react.ReactRoute
import o.BaseBottomSheet
import o.ItemBinding
import o.MemberAdapter
import o.MemberCountItem
import o.MemberListAdapter
import o.PresenterProvider
import o.ScreenPresenter
import o.ViewEvent

class GroupJoinBottomSheet(
    private val baseActivity: BaseActivity,
    flowState: FlowState,
    private val listener: IGroupJoinListener? = null
) : BaseBottomSheet<GroupJoinVM>(baseActivity, true, flowState, false, 2131951934) {
    /**
     * Null until getScreenPresenter first runs; the cancel handler and onHide reach it only
     * through safe calls.
     */
    var groupJoinPresenter: GroupJoinPresenter? = null

    // data-binding variable id of the page view model
    override val bindingVariableId: Int
        get() = 28

    // layout resource of this sheet
    override val layout: Int
        get() = 2131558824

    init {
        // Cancel dismisses the sheet and reports a cancel preview event, sending an empty channel
        // URL when the presenter or its channel is not set.
        findViewById<CustomTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            groupJoinPresenter?.let {
                it.sendGroupJoinPreviewEvents(it.groupChannel?.channelUrl ?:"", "cancel")
            }

        }
        findViewById<CustomTextView>(R.id.tvErroClose).setOnClickListener { dismiss() }
    }

    /**
     * Returns the cached presenter if there is one, so repeated calls share a single instance.
     */
    override fun getScreenPresenter(): ScreenPresenter<GroupJoinVM> = groupJoinPresenter ?: PresenterProvider.instance().createGroupJoinPresenter().also {
            groupJoinPresenter = it
        }

    override fun onViewEvent(event: Any?) {
        super.onViewEvent(event)
        if (event is ViewEvent) {
            when(event.eventType()){
                GroupJoinPresenter.MEMBER_LIST -> {
                    showMembers(event.data() as List<IChatUser>)
                }
                // group joined: open its chat window
                2 -> {
                    dismiss()
                    (event.data() as? GroupChatFlowState)?.let {
                        if (listener != null) {
                            listener.onGroupJoin(it)
                        } else {
                            (baseActivity as? ReactHomeActivity)?.navigate(it.extras.toMap(), ReactRoute.GroupChatWindow.name, FlipNavigate.PUSH)
                        }                    }
                }
            }
        }
    }

    fun showMembers(list: List<IChatUser>) {
        var memberListAdapter = MemberListAdapter<IChatUser>()
        val userListFitedinScreen = 3
        memberListAdapter.setItems(list)
        memberListAdapter.setBinder(ItemBinding.of { binding, _, _ -> binding.setVariable(117, 2131558485) })
        val memberLists = MemberAdapter(memberListAdapter)
        pageVM?.let {
            val memberCount = it.groupMemberCount
            // Adds a trailing count tile when the group has more members than the list holds, e.g.
            // 3 shown of 10 gives "+7"; with no page view model, no tile is added.
            if (list.size < memberCount) {
                // members not shown in the list
                val remaining = memberCount - list.size
                memberLists.addItem(MemberCountItem(2131558483, "+$remaining"))
            }
        }
        // Four columns, so three members and the count tile fit in one row.
        findViewById<DreamRecyclerView>(R.id.rv_invite_member_list).layoutManager = GridLayoutManager(context, userListFitedinScreen + 1, RecyclerView.VERTICAL, false)
        findViewById<DreamRecyclerView>(R.id.rv_invite_member_list).adapter = memberLists
    }

    override fun onHide() {
        super.onHide()
        groupJoinPresenter?.onDestroy()
    }
}
