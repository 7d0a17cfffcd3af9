/*
 * Adds member facts to the shared channel wrapper. The participant count is the size of the
 * channel's member list. Operator status compares the current user's member role and is false when
 * that member is not found.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member
import com.sendbird.android.SendBird

/**
 * A group chat.
 */
class Dream11GroupChatChannel(channel: GroupChannel, dataExtractor: ISendbirdDataExtractor) :
    BaseChatChannel(channel, dataExtractor), IGroupChatChannel {

    override fun getParticipantCount(): Int = groupChannel.members.size

    /** Whether the signed-in user is one of the channel's operators. */
    override fun isUserOperator(): Boolean =
        groupChannel.getMember(SendBird.getCurrentUser()?.userId)?.role == Member.Role.OPERATOR
}
