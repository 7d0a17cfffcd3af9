/*
 * Links a Sendbird reaction event to the URL of its channel.
 */
package com.app.dream11.chat

import com.sendbird.android.ReactionEvent

data class MessageReactionEvent(val channelUrl: String, val reactionEvent: ReactionEvent)
