/*
 * Holds a shared team as nested data classes: the card, its match with tour and squads, and the
 * players in roles. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor; a JSON reader that uses it keeps these defaults for fields the JSON omits.
 */
package com.app.dream11.chat.dynamiccard.teamshare

/**
 * A team shared into a chat, as the team-share card message carries it (read by Gson from the
 * message's card JSON): the match, its two squads, and the players in special roles.
 */
data class TeamShareCardModel(
  val id: String = "",
  val teamShareId: String = "",
  val uniCode: String = "",
  val caption: String = "",
  val creationFlow: String? = null,
  val match: TeamShareMatchModel = TeamShareMatchModel(),
  val role: List<TeamShareRoleModel> = emptyList()
) {

  /**
   * siteTag and matchStatus are var, so they can be changed after parsing; every other field is
   * fixed once built.
   */
  data class TeamShareMatchModel(
    val id: Int = 0,
    val site: String = "",
    var siteTag: String? = null,
    val siteImgSrc: String? = null,
    val startTime: String? = null,
    var matchStatus: String? = null,
    val tour: TeamShareTourModel = TeamShareTourModel(),
    val squad: List<TeamShareSquadModel> = emptyList()
  ) {

    data class TeamShareTourModel(
      val id: String = "",
      val name: String = ""
    )

    /**
     * selectedPlayersCount defaults to 0 when the card omits it.
     */
    data class TeamShareSquadModel(
      val id: Int = 0,
      val shortName: String = "",
      val flagSrc: String? = null,
      val selectedPlayersCount: Int = 0
    )
  }

  /**
   * Defaults give 0 for the ids and empty strings for the names when the JSON omits them.
   */
  data class TeamShareRoleModel(
    val roleId: Int = 0,
    val shortenedRoleName: String = "",
    val playerId: Int = 0,
    val name: String = "",
    val initialName: String? = null,
    val squadId: Int = 0,
    val imgSrc: String? = null
  )
}
