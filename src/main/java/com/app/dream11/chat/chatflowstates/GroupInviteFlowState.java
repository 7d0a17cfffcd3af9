/*
 * Builds a BaseChatFlowState for GROUP_INVITE from a channel URL, passing null for the remaining
 * arguments.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

public final class GroupInviteFlowState extends BaseChatFlowState {
    public GroupInviteFlowState(String channelUrl) {
        super(channelUrl, FlowStates.GROUP_INVITE, null, null, 12, null);
    }
}
