/*
 * Builds a BaseChatFlowState for GROUP_INVITE_POPUP from a group id, passing null for the other
 * arguments.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

public final class GroupInvitePopupFlowState extends BaseChatFlowState {
    public GroupInvitePopupFlowState(String groupId) {
        super(groupId, FlowStates.GROUP_INVITE_POPUP, null, null, 12, null);
    }
}
