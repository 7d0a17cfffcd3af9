package com.app.dream11.chat.models;

import com.app.dream11.chat.ChatFeatureContants;

import common.Checks;

public final class ReplyMessageKt {
  /**
   * Serializes the reply message to string.
   *
   * @param replyMessage the reply message
   * @return the reply message string
   */
  public static String serialize(final ReplyMessage replyMessage) {
    Checks.requireNonNullParam(replyMessage, "<this>");
    return ChatFeatureContants.serializeReplyMessage(replyMessage);
  }
}
