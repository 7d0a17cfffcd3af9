/*
 * Builds the flow state that opens the message request form and stores its three arguments as
 * extras under the keys below.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/**
 * Opens the message request form for a user: the user's id, the screen it is opened from and the
 * source of the request.
 */
public final class MessageRequestFormFlowstate extends FlowState {
    public static final String argUserId = "userId";
    public static final String argSource = "source";

    public MessageRequestFormFlowstate(int userId, String screenOpenedFrom, String source) {
        super(FlowStates.MESSAGE_REQUEST_FORM);
        putExtra(argUserId, userId);
        // Uses the key shared by the chat flow states, so the target screen reads it the same way
        // it does for chat windows.
        putExtra(BaseChatFlowState.argScreenOpenedFromKey, screenOpenedFrom);
        putExtra(argSource, source);
    }
}
