package com.app.dream11.chat.interfaces;

/**
 * A one-to-one chat channel.
 */
public interface IOneToOneChatChannel extends IChatChannel {
}
