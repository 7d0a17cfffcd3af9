/*
 * Drives the screen for joining a group chat from an invite. When the view model is created, the
 * presenter reads the chat URL from the current flow state and fetches the group. If the user is
 * already a member, it opens the group at once; otherwise it stores the group in groupChannel and
 * fills the view model with a short member preview. A later join request uses that stored channel,
 * tracks a join action and, on success, posts the same open-group view event. isLoading on the
 * view model is set while each request runs and cleared on both success and failure.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.viewmodels.GroupJoinVM
import com.app.dream11.model.ErrorModel
import common.ActionProperties
import common.BasePresenter
import common.ChannelProperties
import common.GroupPreviewActionEvent
import common.GroupPreviewEvent
import common.TaskRunner
import common.ViewEvent
import o.BackStackRecord
import o.toUnsignedShort

class GroupJoinPresenter(val chatFeature: IChatFeature) : BasePresenter<GroupJoinVM>(),
    GroupJoinVM.GroupJoinHandler {
    /**
     * Set only when the loaded group is one the user has not joined, so onJoinRequested does
     * nothing while it is null.
     */
    var groupChannel: IChatChannel? = null
    private val MAX_PARTICIPANT_LIST = 3

    override fun initializeVM(): GroupJoinVM {
        val vm = GroupJoinVM(this)
        // Only the popup and the non-popup invite flow states trigger a load; for any other flow
        // state the view model is returned with nothing loaded.
        if (getFlowState() is GroupInvitePopupFlowState) {
            loadGroupChannel((getFlowState() as GroupInvitePopupFlowState).getChatUrl(), vm)
        }
        if (getFlowState() is GroupInviteFlowState) {
            loadGroupChannel((getFlowState() as GroupInviteFlowState).getChatUrl(), vm)
        }
        return vm
    }

    fun loadGroupChannel(url: String, pageVM: GroupJoinVM) {
        compositeDisposable.valueOf(chatFeature.getGroupById(url).Instrument {
            pageVM.isLoading.set(
                true
            )
        }.`$values`(BackStackRecord.valueOf()).Instrument(toUnsignedShort.valueOf()).`$values`({ groupChannel ->
            pageVM.isLoading.set(false)
            if (groupChannel.hasUserJoinedThisGroup()) {
                openGroup(groupChannel.channelUrl)
            } else {
                chatFeature.trackChatEvents(GroupPreviewEvent(ChannelProperties(groupChannel.channelUrl)))
                this@GroupJoinPresenter.groupChannel = groupChannel
                showPreview(groupChannel)
            }
        }) { t -> pageVM.isLoading.set(false) })
    }

    fun showPreview(chatChannel: IChatChannel) {
        // For example, with MAX_PARTICIPANT_LIST at 3, a group of exactly 4 members gives a limit
        // of -1, while any other member count gives 3.
        val limit = calculateLimit(chatChannel.getMemberCount(), MAX_PARTICIPANT_LIST)
        pageVM.memberList.addAll(chatChannel.getMembers(limit))
        pageVM.setChatChannel(chatChannel)
        postViewEvent(ViewEvent(MEMBER_LIST, pageVM.memberList))
    }

    override fun onJoinRequested() {
        val channel = groupChannel
        if (channel != null) {
            joinGroup(channel)
        }
    }

    fun joinGroup(groupChannel: IChatChannel) {
        compositeDisposable.valueOf(groupChannel.joinChannel().Instrument { pageVM.isLoading.set(true) }
            .values { aBoolean: Boolean? ->
                sendGroupJoinPreviewEvents(
                    groupChannel.channelUrl,
                    "join"
                )
            }.`$values`(
                { success: Boolean? ->
                    pageVM.isLoading.set(false)
                    openGroup(groupChannel.channelUrl)
                }
            ) { throwable ->
                if (throwable is ErrorModel) {
                    // Only ErrorModel failures surface a message; any other error just ends the
                    // loading state.
                    pageVM.setErrorMessage((throwable as ErrorModel).getError().msgText)
                }
                pageVM.isLoading.set(false)
            })
    }

    fun calculateLimit(size: Int, max: Int): Int {
        return if (max + 1 == size) -1 else MAX_PARTICIPANT_LIST
    }

    fun sendGroupJoinPreviewEvents(groupId: String, action: String) {
        TaskRunner.execute {
            chatFeature.trackChatEvents(
                GroupPreviewActionEvent(
                    ActionProperties(action),
                    ChannelProperties(groupId)
                )
            )
        }
    }

    fun openGroup(groupId: String) {
        // Reached both for users who had already joined and after a successful join, always
        // passing "deeplink" as the second GroupChatFlowState argument.
        postViewEvent(
            ViewEvent(
                OPEN_GROUP_CHAT,
                GroupChatFlowState(groupId, "deeplink")
            )
        )
    }

    companion object {
        val MEMBER_LIST = 1
        const val OPEN_GROUP_CHAT = 2
    }
}
