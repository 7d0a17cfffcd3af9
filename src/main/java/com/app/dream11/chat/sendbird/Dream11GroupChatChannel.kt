package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.sendbird.android.GroupChannel

/**
 * A group chat.
 */
class Dream11GroupChatChannel(channel: GroupChannel, dataExtractor: ISendbirdDataExtractor) :
    BaseChatChannel(channel, dataExtractor), IGroupChatChannel
