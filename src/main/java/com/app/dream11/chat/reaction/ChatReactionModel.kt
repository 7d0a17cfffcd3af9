/*
 * Holds a reaction key and the ids of users who reacted with it.
 */
package com.app.dream11.chat.reaction

import java.io.Serializable

data class ChatReactionModel(val key: String, val userIds: List<String>) : Serializable
