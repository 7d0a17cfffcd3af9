/*
 * Builds a BaseChatFlowState for GROUP_DETAIL from a group URL, passing null for the remaining
 * arguments.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

public final class GroupDetailsFlowState extends BaseChatFlowState {
    public GroupDetailsFlowState(String groupUrl) {
        super(groupUrl, FlowStates.GROUP_DETAIL, null, null, 12, null);
    }
}
