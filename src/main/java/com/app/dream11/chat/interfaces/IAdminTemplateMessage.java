package com.app.dream11.chat.interfaces;

/**
 * A templated notice sent by the app's admin into a channel; it shows without a sender.
 */
public interface IAdminTemplateMessage extends IMessage {
}
