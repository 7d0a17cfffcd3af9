/*
 * Holds the bindable state for a chat card that shows a shared team and its match. Each display
 * field starts with a value from teamShareCardModel and switches to values from matchData once a
 * query result is set there. Status text, status colour and the pre-lock flag are all derived
 * through the private status helpers at the end. Touch events are passed on to the constructor
 * callbacks, and the special-player map is built lazily from the model's roles.
 */
package com.app.dream11.chat.dynamiccard.teamshare

import android.view.MotionEvent
import com.app.dream11.chat.dynamiccard.DynamicChatCardVm
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo
import com.app.dream11.ui.databinding.RxObservableField
import io.reactivex.disposables.Disposable
import o.PreviewPlayerInfoUtil.getPreviewPlayerInfo
import o.ResourceProvider
import o.getTimeInMillis
import java.util.Date

data class TeamShareCardVm(
  val message: String?,
  val teamShareCardModel: TeamShareCardModel,
  val onTeamCardClicked: (TeamShareCardModel) -> Unit,
  val onGetTeamClicked: (TeamShareCardModel) -> Unit,
  val fetchDataOp: (DynamicChatCardVm) -> Unit,
  val resourceProvider: ResourceProvider,
  val isTeamShareInChatEnabled: Boolean,
  val onCardLongClicked: (MotionEvent) -> Unit,
  val onCardDoubleTapped: (MotionEvent) -> Unit
) : DynamicChatCardVm(fetchDataOp) {

  var disposable: Disposable? = null
  /**
   * For a uniCode of "A", the prefix is "A | ", and teamShareCaptionMessage strips it from the
   * start of message.
   */
  private val messagePrefixPattern = "${teamShareCardModel.uniCode} | "

  val matchData = RxObservableField<DynamicTeamShareChatCardQuery.Data>()
  /**
   * The initial value comes from parsing the model's start-time string with an ISO-8601 UTC
   * pattern. Later values take startTime from each query result.
   */
  val timeUntilRoundLock =
    RxObservableField(
      matchData.asObservable()
        .map { matchData -> matchData.match?.startTime }
        .startWith(Date(getTimeInMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", teamShareCardModel.match.startTime)))
    )

  /**
   * Message text without the team's unicode prefix
   */
  val teamShareCaptionMessage = message?.removePrefix(messagePrefixPattern)

  /**
   * A null status in the model falls back to the "UNKNOWN__" name before the enum lookup. The same
   * fallback is used for the colour and the pre-lock flag.
   */
  val matchStatusInText =
    RxObservableField(
      matchData.asObservable()
        .map { getMatchStatusInText(it.match?.status) }.startWith(getMatchStatusInText(MatchStatus.safeValueOf(teamShareCardModel.match.matchStatus ?: "UNKNOWN__")))
    )
  val matchStatusTextColor =
    RxObservableField(
      matchData.asObservable()
        .map { getMatchStatusTextColor(it.match?.status) }.startWith(getMatchStatusTextColor(MatchStatus.safeValueOf(teamShareCardModel.match.matchStatus ?: "UNKNOWN__")))
    )

  /**
   * Stays empty until a query result arrives, so points are only shown from live data.
   */
  val sharedTeamPoints = RxObservableField(
    matchData.asObservable()
      .map { it.match?.sharedTeam?.points.toString() }.startWith("")
  )

  val onGetTeamClickedListener: () -> Unit = { onGetTeamClicked(teamShareCardModel) }
  /**
   * Falls back to the model's first squad when the result has no match or squads. Together with
   * the next field, this expects the model's squad list to have at least two entries.
   */
  val firstTeamShortName =
    RxObservableField(
      matchData.asObservable()
        .map { it.match?.squads?.get(0)?.shortName ?: teamShareCardModel.match.squad[0].shortName }
        .startWith(teamShareCardModel.match.squad[0].shortName)
    )
  val secondTeamShortName =
    RxObservableField(
      matchData.asObservable()
        .map { it.match?.squads?.get(1)?.shortName ?: teamShareCardModel.match.squad[1].shortName }
        .startWith(teamShareCardModel.match.squad[1].shortName)
    )

  val tourName =
    RxObservableField(
      matchData.asObservable()
        .map { it.match?.tour?.name ?: teamShareCardModel.match.tour.name }
        .startWith(teamShareCardModel.match.tour.name)
    )

  val isPreRoundLock =
    RxObservableField(
      matchData.asObservable()
        .map { getIsPreRLFromStatus(it.match?.status) }.startWith(getIsPreRLFromStatus(MatchStatus.safeValueOf(teamShareCardModel.match.matchStatus ?: "UNKNOWN__")))
    )

  /**
   * Built on first read and cached. A model with no roles leaves the map empty, so it is rebuilt
   * on every read. A repeated roleId keeps only the last player, and every player is resolved
   * against the first squad's id.
   */
  var specialPlayerListMap = LinkedHashMap<Int, PreviewPlayerInfo>()
    get() {
      if (field.isEmpty())
        field = LinkedHashMap<Int, PreviewPlayerInfo>().apply {
          teamShareCardModel.role.forEach {
            put(
              it.roleId,
              getPreviewPlayerInfo(
                it,
                teamShareCardModel.match.squad[0].id
              )
            )
          }
        }
      return field
    }

  val viewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      onCardLongClicked(event)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      onCardDoubleTapped(event)
    }

    // The event is ignored here. Only the model is passed to onTeamCardClicked.
    override fun onMessageSingleClicked(event: MotionEvent) {
      onTeamCardClicked(teamShareCardModel)
    }
  }

  /**
   * The default applies only when the argument is omitted. Callers pass match?.status, so a null
   * status gives false, while UNKNOWN__ gives true.
   */
  private fun getIsPreRLFromStatus(status: MatchStatus? = MatchStatus.UNKNOWN__): Boolean {
    return status == MatchStatus.UP_COMING || status == MatchStatus.NOT_STARTED || status == MatchStatus.UNKNOWN__
  }

  /**
   * Only ABANDONED is shown in red. Every other status, including null, is shown in green.
   */
  private fun getMatchStatusTextColor(status: MatchStatus? = MatchStatus.UNKNOWN__): Int {
    return if (status == MatchStatus.ABANDONED)
      resourceProvider.getColor(R.color.red_night)
    else
      resourceProvider.getColor(R.color.solid_green)
  }

  /**
   * UP_COMING, NOT_STARTED, UNKNOWN__ and null all give an empty string, so no status label is
   * shown before the match starts.
   */
  private fun getMatchStatusInText(status: MatchStatus? = MatchStatus.UNKNOWN__): String {
    return when (status) {
      MatchStatus.ABANDONED -> resourceProvider.getString(R.string.abandoned)
      MatchStatus.IN_PROGRESS -> resourceProvider.getString(R.string.live)
      MatchStatus.WAITING_FOR_REVIEW -> resourceProvider.getString(R.string.waiting_for_review)
      MatchStatus.COMPLETED -> resourceProvider.getString(R.string.completed)
      else -> ""
    }
  }
}
