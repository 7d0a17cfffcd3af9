/*
 * Extends IMessage with the admin template content, whether a push is shown, and whether the
 * notice is an automatic contest one.
 */
package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.models.AdminMessageTemplate;

/**
 * A templated notice sent by the app's admin into a channel; it shows without a sender.
 */
public interface IAdminTemplateMessage extends IMessage {
    AdminMessageTemplate getAdminMessageTemplateMessage();

    boolean getShouldShowPush();

    boolean isAutomaticContestAdminMessage();
}
