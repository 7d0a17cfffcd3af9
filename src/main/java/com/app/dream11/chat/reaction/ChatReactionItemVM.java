/*
 * Observable state for one reaction icon: the reaction in an ObservableField and a self-reaction
 * flag that starts false. ChatReactionsVM sets that flag after construction, and its diff compares
 * both values.
 */
package com.app.dream11.chat.reaction;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import common.Intrinsics;
import common.Reaction;

public final class ChatReactionItemVM extends BaseObservable {
  /**
   * Not null-checked, so it may be null.
   */
  private final IReactionListener handler;
  private final ObservableField<Reaction> reaction;
  private final ObservableBoolean isSelfReaction;

  public ChatReactionItemVM(final Reaction reaction, final IReactionListener iReactionListener) {
    super();
    Intrinsics.checkNotNullParameter(reaction, "reaction");
    this.handler = iReactionListener;
    // Always false at construction; the owner must set it afterwards.
    this.isSelfReaction = new ObservableBoolean(false);
    this.reaction = new ObservableField<Reaction>(reaction);
  }

  public final IReactionListener getHandler() {
    return this.handler;
  }

  public final ObservableBoolean isSelfReaction() {
    return this.isSelfReaction;
  }

  public final ObservableField<Reaction> getReaction() {
    return this.reaction;
  }
}
