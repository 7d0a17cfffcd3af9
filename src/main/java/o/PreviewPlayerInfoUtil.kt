/*
 * Builds one PreviewPlayerInfo from a shared team's role entry and the home squad id, setting
 * every field the preview reads.
 */
package o

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import com.app.dream11.model.PlayerRole
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo

/** Turns a shared team's role entry into the player a team preview shows. */
object PreviewPlayerInfoUtil {

  /**
   * The player of a special role: his short name (the initials form when the card has one), his
   * picture, the role's short name as the highlight, and whether he plays for the home squad.
   * No points and no subtitle are known for a shared team.
   */
  fun getPreviewPlayerInfo(
    roleModel: TeamShareCardModel.TeamShareRoleModel,
    homeSquadId: Int
  ): PreviewPlayerInfo = PreviewPlayerInfo().apply {
    // A null or blank initialName falls back to name; for example, an initialName of only spaces
    // gives name.
    title = roleModel.initialName?.takeIf { it.isNotBlank() } ?: roleModel.name
    playerId = roleModel.playerId
    subTitle = ""
    fantasyPoints = -1.0
    isGettyImageAvailable = true
    highlight = PlayerRole().apply {
      // The highlight role takes only its short name and id from the entry; its name is empty and
      // its pointMultiplier is -1.
      name = ""
      shortName = roleModel.shortenedRoleName
      id = roleModel.roleId
      pointMultiplier = -1.0f
    }
    // Compares ids directly: squadId 7 with homeSquadId 7 is home, and any other id is away.
    isHomeTeam = roleModel.squadId == homeSquadId
    squadPlayerImage = roleModel.imgSrc
  }
}
