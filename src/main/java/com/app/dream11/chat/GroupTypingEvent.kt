/*
 * Lists the members typing in the channel with the given URL.
 */
package com.app.dream11.chat

import com.app.dream11.chat.interfaces.IChatUser

data class GroupTypingEvent(val listOfTypingMembers: List<IChatUser>, val channelUrl: String)
