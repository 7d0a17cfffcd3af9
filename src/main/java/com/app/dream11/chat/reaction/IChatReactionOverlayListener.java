/*
 * Callbacks from a reaction overlay: dismissal with a flag, and the chosen reaction.
 */
package com.app.dream11.chat.reaction;

import common.Reaction;

public interface IChatReactionOverlayListener {
  void onOverlayDismissed(final boolean p0);

  void userReacted(final Reaction p0);
}
