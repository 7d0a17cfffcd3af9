/*
 * Maps Sendbird SDK objects to the app's chat interfaces: a member to an IGroupUser, a message to
 * an IMessage, and any throwable to an ErrorModel.
 */
package com.app.dream11.chat

import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.model.ErrorModel
import com.sendbird.android.BaseMessage
import com.sendbird.android.Member

/**
 * Turns the chat SDK's members, messages and errors into the app's models.
 */
interface ISendbirdDataExtractor {
    fun getGroupUser(member: Member): IGroupUser
    /**
     * Takes a nullable message and may return null.
     */
    fun getMessage(message: BaseMessage?): IMessage?
    fun mapErrorFromSendbird(throwable: Throwable): ErrorModel
}
