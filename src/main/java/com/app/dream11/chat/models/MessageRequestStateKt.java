package com.app.dream11.chat.models;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.UserMessage;

import kotlin.NoWhenBranchMatchedException;

import common.Checks;

public final class MessageRequestStateKt {
  /**
   * Gets message state.
   *
   * @param baseMessage the base message
   * @param requestState the request state
   * @return the message state
   */
  public static ChatMessageState getMessageState(final BaseMessage baseMessage,
      final UserMessage.RequestState requestState) {
    Checks.requireNonNullParam(baseMessage, "<this>");
    Checks.requireNonNullParam(requestState, "requestState");
    // NONE maps to PENDING like PENDING itself, so a message with no request state yet shows as in
    // progress; only SUCCEEDED becomes SENT.
    switch (requestState) {
      case SUCCEEDED:
        return ChatMessageState.SENT;
      case PENDING:
        return ChatMessageState.PENDING;
      case FAILED:
        return ChatMessageState.FAILED;
      case NONE:
        return ChatMessageState.PENDING;
    }
    // Reached only if the enum gains a value not handled above.
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Gets message state.
   *
   * @param baseMessage the base message
   * @param requestState the request state
   * @return the message state
   */
  public static ChatMessageState getMessageState(final BaseMessage baseMessage,
      final com.sendbird.android.FileMessage.RequestState requestState) {
    Checks.requireNonNullParam(baseMessage, "<this>");
    Checks.requireNonNullParam(requestState, "requestState");
    switch (requestState) {
      case SUCCEEDED:
        return ChatMessageState.SENT;
      case PENDING:
        return ChatMessageState.PENDING;
      case FAILED:
        return ChatMessageState.FAILED;
      case NONE:
        return ChatMessageState.PENDING;
    }
    throw new NoWhenBranchMatchedException();
  }
}
