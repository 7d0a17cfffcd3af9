/*
 * Builds the flow state for a one-to-one chat window on top of the base chat flow state and adds
 * the from-profile flag as an extra.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

/**
 * Opens the one-to-one chat window with a user: the chat key, whether it is opened from a profile,
 * and the screen it is opened from.
 */
public final class OneToOneChatFlowState extends BaseChatFlowState {
    public OneToOneChatFlowState(String channelUrl, boolean isFromProfile, String screenOpenedFrom) {
        super(channelUrl, FlowStates.ONE_TO_ONE_CHAT, screenOpenedFrom, null);
        // argIsFromProfile is the key inherited from BaseChatFlowState.
        putExtra(argIsFromProfile, isFromProfile);
    }
}
