package com.app.dream11.chat.viewmodels;

import o.ChatReaction;

public interface IChatWindowHandler {
    /**
     * The flag is passed straight through on dismissal.
     */
    void onReactionOverlayDismissed(boolean z);

    void onReactionSelected(ChatReaction chatReaction);

    void onRetryClick();

    void onScrollBottomButtonClick();
}
