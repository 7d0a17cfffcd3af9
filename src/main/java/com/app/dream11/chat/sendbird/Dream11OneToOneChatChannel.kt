package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.sendbird.android.GroupChannel

/**
 * A one-to-one chat, accepted or not yet accepted (ghost).
 */
class Dream11OneToOneChatChannel(channel: GroupChannel, dataExtractor: ISendbirdDataExtractor) :
    BaseChatChannel(channel, dataExtractor), IOneToOneChatChannel
