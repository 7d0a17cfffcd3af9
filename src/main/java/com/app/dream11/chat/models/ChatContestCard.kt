/*
 * Nested, immutable data classes hold the contest card read from a message. The card wraps one
 * Match, and the Match carries its Tour, its list of Squads and the contest's ContestCardMetaInfo.
 * Nothing here is computed; every value is taken as parsed.
 */
package com.app.dream11.chat.models

/**
 * The contest card a chat message carries (the "contest_card" object of the message data, read
 * with Gson): the match it belongs to and the contest's fixed details. Live details come from the
 * dynamic card query.
 */
data class ChatContestCard(
  val match: Match
) {
  data class Match(
    val matchId: Int,
    val wlsSlug: String,
    val roundStartTime: String,
    val sportDisplayName: String?,
    val tour: Tour,
    val squadList: List<Squad>,
    val contestCardMetaInfo: ContestCardMetaInfo
  )

  data class Tour(
    val tourId: Int,
    val tourName: String?
  )

  /**
   * There is one entry per squad in the match, and both the short name and the flag may be null.
   */
  data class Squad(
    val shortTeamName: String?,
    val flag: String?
  )

  data class ContestCardMetaInfo(
    val id: String,
    val contestName: String?,
    val contestSize: Long,
    val entryFee: Double,
    val entryFeeDisplayText: String,
    val prizePoolDisplayText: String?,
    val isFlexible: Boolean,
    val inviteCode: String?,
    val type: String?,
    val category: String?
  )
}
