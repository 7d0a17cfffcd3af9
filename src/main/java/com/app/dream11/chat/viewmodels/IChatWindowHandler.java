/*
 * Callbacks for a chat window's reaction overlay, retry and scroll-to-bottom actions.
 */
package com.app.dream11.chat.viewmodels;

import common.Reaction;

public interface IChatWindowHandler {
    void onReactionOverlayDismissed(boolean z);

    void onReactionSelected(Reaction chatReaction);

    void onRetryClick();

    void onScrollBottomButtonClick();
}
