/*
 * The three horizontal placements that the reaction bubble's layout can take.
 */
package com.app.dream11.chat.models

/** Where the reaction bubble sits across the chat window: at the left offset, centred, or at the right. */
enum class ChatReactionAlignment {
    LEFT,
    CENTER,
    RIGHT
}
