package com.app.dream11.chat.interfaces;

/**
 * A message of a type this app version cannot show; it gets the "unsupported" row and ignores
 * reactions.
 */
public interface IUnsupportedMessages extends IMessage {
}
