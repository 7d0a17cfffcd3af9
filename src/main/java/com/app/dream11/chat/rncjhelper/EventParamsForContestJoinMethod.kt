/*
 * Immutable Kotlin data class with no logic of its own, so equality, hashing, copy and toString
 * all follow from the constructor fields below.
 */
package com.app.dream11.chat.rncjhelper

/**
 * Only five parameters have defaults, and they are mixed in among required ones, so callers that
 * skip them must pass the later arguments by name.
 */
data class EventParamsForContestJoinMethod(
    val sectionID: Int = -1,
    val contestCategory: String,
    val isConfirmed: Boolean,
    val isMultiEntry: Boolean,
    val contestSize: Int,
    val prizeAmount: Double,
    val sectionSequenceNumber: Int,
    val channel_member_count: Int = 0,
    val contestType: String,
    val currentSize: Int,
    val has_network: Boolean,
    val isAdmin: Boolean = false,
    val isRejoin: Boolean = false,
    val network_count: Int,
    val network_label: String,
    val behaviour: String,
    val entryFee: Double,
    val inviteCode: String,
    val contestId: String,
    val tourId: Int,
    val roundId: Int,
    val channelCustomType: String = ""
)
