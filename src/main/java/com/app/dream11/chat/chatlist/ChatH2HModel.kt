/*
 * Holds a head-to-head score pair, opponent and self, with a team name.
 */
package com.app.dream11.chat.chatlist

data class ChatH2HModel(val opponentScore: Int, val selfScore: Int, val teamName: String)
