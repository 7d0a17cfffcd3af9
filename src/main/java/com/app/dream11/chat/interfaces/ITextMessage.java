package com.app.dream11.chat.interfaces;

/**
 * A text message.
 */
public interface ITextMessage extends IMessage {
}
