/*
 * Immutable record of contest-join event details: six required strings plus one boolean flag,
 * joinedViaInvite.
 */
package com.app.dream11.chat.rncjhelper

data class ContestJoinEventParams(
    val source: String,
    val flow: String,
    val channelUrl: String,
    val contestPage: String,

    val joinedViaInvite: Boolean,
    val srcScreen: String,
    val previousScreenName: String

)
