/*
 * Drives one contest card in a chat list: it starts from the static card data and, when
 * fetchDynamicData or markDataAsStale runs the query, merges the loading flag and the fetched
 * contest into contestDataObservable. Most display fields map every emission of that pair into
 * visibility flags, texts, colours and icons, and fall back to the card's meta info while no data
 * is present. updateData must assign matchStatus before pushing onto contestData, because many
 * mappers read that field rather than the emitted data. Attachment state decides whether a stale
 * card refetches at once, and touches are forwarded to the constructor callbacks.
 */
package com.app.dream11.chat.viewmodels

import android.view.MotionEvent
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import o.ClockListener
import o.IMessageTextData
import o.Optional
import o.ResourceProvider
import o.getTeam1Squad
import o.getTeam2Squad
import o.getTimeInMillis
import o.safeDispose
import o.simpleFormat
import o.toWhole
import java.util.ArrayList
import java.util.Date

/**
 * currentServerTime is only used to seed isDeadlinePassed, and queryObservable is the only source
 * of fetched contest data; the remaining function parameters are callbacks invoked on join or
 * touch.
 */
class DynamicChatContestCardVM constructor(
  val chatContestCard: ChatContestCard,
  private val onJoinRequest: (chatContestCard: ChatContestCard) -> Unit,
  val onLeagueCardClicked: (ChatContestCard, MatchStatus) -> Unit,
  currentServerTime: Date,
  val resourceProvider: ResourceProvider,
  val queryObservable: (ChatContestCard) -> Observable<DynamicContestChatCardQuery.Data>,
  val onLeagueCardLongClicked: (MotionEvent) -> Unit,
  val onLeagueCardDoubleTapped: (MotionEvent) -> Unit,
) : IDynamicChatCell {

  /**
   * Starts as an empty Optional so combineLatest can pair it with the loading flag before any
   * fetch; mappers test isEmpty to pick the static fallback until updateData emits real data.
   */
  var contestData = BehaviorSubject.createDefault(Optional<DynamicContestChatCardQuery.Data>(null))
  /**
   * Three states: null means never fetched, true means the last fetch succeeded, false means it
   * failed or was marked stale; fetchDynamicData only refetches on null or false.
   */
  var isDataLoaded = RxObservableField<Boolean>(null)
  /**
   * Set true when the query subscribes and false on success, on error and inside updateData.
   */
  var dynamicDataLoading = RxObservableField(false)
  /**
   * Written only as a side effect of the winningAmountText mapper, so it changes only when that
   * stream runs for a completed contest with teams.
   */
  var hasUserWon: RxObservableField<Boolean> = RxObservableField(false)

  /**
   * Emits a (loading, data) pair once both sources have a value, and again whenever either
   * changes; first is the loading flag and second is the Optional contest.
   */
  val contestDataObservable = Observable.combineLatest(
    dynamicDataLoading.asObservable(),
    contestData,
  ) { loading, data ->
    Pair(loading, data)
  }

  /**
   * Mutable status read by mappers at emission time; it stays UNKNOWN__ until the first
   * updateData, which sets it before emitting.
   */
  var matchStatus = MatchStatus.UNKNOWN__
  /**
   * Hidden while loading and before any fetch attempt; otherwise shown unless the match is
   * completed, under review or in progress. Example: after a fetch with NOT_STARTED it is true,
   * with IN_PROGRESS false, and after a failed first fetch (isDataLoaded false, status still
   * UNKNOWN__) it is true.
   */
  private val joinButtonVisibility = RxObservableField(
    contestDataObservable.map {
      if (!it.first && isDataLoaded.get() != null) {
        if (it.first == false && matchStatus == MatchStatus.UNKNOWN__) {
          true
        } else {
          it.first == false &&
            (matchStatus != MatchStatus.COMPLETED) &&
            (matchStatus != MatchStatus.WAITING_FOR_REVIEW) &&
            (matchStatus != MatchStatus.IN_PROGRESS)
        }
      } else {
        false
      }
    }.startWith(false)
  )

  /**
   * Only for live, over or completed matches with data present: shown when myTeams is null or
   * empty. Example: myTeams null makes isEmpty() == false evaluate false, so the layout is shown.
   */
  private val notJoinedLayoutVisibility = RxObservableField(
    contestDataObservable.map {
      if (matchStatus == MatchStatus.COMPLETED || matchStatus == MatchStatus.IN_PROGRESS || matchStatus == MatchStatus.WAITING_FOR_REVIEW) {
        if (it.second.isEmpty) {
          false
        } else {
          val data = it.second.value as DynamicContestChatCardQuery.Data
          if (data.contest.myTeams?.isEmpty() == false) {
            false
          } else {
            true
          }
        }
      } else {
        false
      }
    }.startWith(false)
  )

  /**
   * Shown only when the match is completed and the user has at least one team in the contest.
   */
  private val winningLayoutVisibility = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        false
      } else {
        val data = it.second.value as DynamicContestChatCardQuery.Data
        matchStatus == MatchStatus.COMPLETED && data.contest.myTeams?.isNotEmpty() == true
      }
    }.startWith(false)
  )

  /**
   * Shown for in-progress or under-review matches where the user has at least one team; completed
   * matches use the winning layout instead.
   */
  private val joinedLayoutVisibility = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        false
      } else {
        val data = it.second.value as DynamicContestChatCardQuery.Data
        (matchStatus == MatchStatus.WAITING_FOR_REVIEW || matchStatus == MatchStatus.IN_PROGRESS) && data.contest.myTeams?.isNotEmpty() == true
      }
    }.startWith(false)
  )

  /**
   * Uses the enabled colour both before data arrives and when isJoinEnabled holds, so the button
   * looks active until the fetch says otherwise.
   */
  private val joinButtonTextColor = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty || isJoinEnabled((it.second.value as DynamicContestChatCardQuery.Data).contest)) {
        resourceProvider.getColor(
          R.color.app_on_dark_color
        )
      } else {
        resourceProvider.getColor(
          R.color.app_text_disable_color
        )
      }
    }
  )

  /**
   * Follows the same enabled rule as the text colour, so the two always agree for a given
   * emission.
   */
  private val joinButtonBackgroundResource = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty || isJoinEnabled((it.second.value as DynamicContestChatCardQuery.Data).contest)) {
        R.drawable.app_green_button_background
      } else {
        R.drawable.app_secondary_button_disabled_background
      }
    }
  )


  /**
   * Prefers the match start time from fetched data; without data or without that time it parses
   * roundStartTime as an ISO timestamp with milliseconds and a literal Z. Has no startWith, so its
   * first value arrives with the first combined emission.
   */
  private val roundLockTimerDate = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        return@map Date(getTimeInMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", chatContestCard.match.roundStartTime))
      } else {
        (it.second.value as DynamicContestChatCardQuery.Data?)?.let {
          it.contest.match.startTime?.let {
            return@map it
          }
        }
        return@map Date(getTimeInMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", chatContestCard.match.roundStartTime))
      }
    }
  )

  /**
   * Hidden while loading. With a known match status it shows only for UP_COMING or NOT_STARTED;
   * with no data or a null status it falls back to whether the deadline has not yet passed.
   */
  private val countDownTimerVisibility = RxObservableField(
    contestDataObservable.map {
      if (it.first) {
        false
      } else if (it.second.isEmpty) {
        isDeadlinePassed.get() == false
      } else {
        (it.second.value as DynamicContestChatCardQuery.Data?)?.let { data ->
          data.contest.match.status?.let {
            return@map it == MatchStatus.UP_COMING || it == MatchStatus.NOT_STARTED
          }
        }
        isDeadlinePassed.get() == false
      }
    }
  )

  /**
   * Maps live, over, completed and abandoned statuses to their labels; any other status, a null
   * status or no data gives an empty string.
   */
  private val matchStatusText = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        ""
      } else {
        (it.second.value as DynamicContestChatCardQuery.Data?)?.let { data ->
          data.contest.match.status?.let { matchStatus ->
            return@map when (matchStatus) {
              MatchStatus.IN_PROGRESS -> {
                resourceProvider.getString(R.string.CONTEST_STATUS_LIVE)
              }
              MatchStatus.WAITING_FOR_REVIEW -> {
                resourceProvider.getString(R.string.CONTEST_STATUS_OVER)
              }
              MatchStatus.COMPLETED -> {
                resourceProvider.getString(R.string.CONTEST_STATUS_RESULTS)
              }
              MatchStatus.ABANDONED -> {
                resourceProvider.getString(R.string.CONTEST_STATUS_ABANDONED)
              }
              else -> {
                ""
              }
            }
          }
        }
        ""
      }
    }
  )

  /**
   * Defaults to the success colour with no data or a null status; upcoming and not-started share
   * the in-progress colour.
   */
  private val matchStatusColor = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        resourceProvider.getColor(R.color.app_success_color)
      } else {
        (it.second.value as DynamicContestChatCardQuery.Data?)?.let { data ->
          data.contest.match.status?.let { match ->
            return@map resourceProvider.getColor(
              when (match) {
                MatchStatus.IN_PROGRESS -> {
                  R.color.app_success_color
                }
                MatchStatus.WAITING_FOR_REVIEW -> {
                  R.color.app_stop_loss_status
                }
                MatchStatus.COMPLETED -> {
                  R.color.app_info_color_variant
                }
                MatchStatus.ABANDONED -> {
                  R.color.app_primary_color_variant
                }
                MatchStatus.UP_COMING, MatchStatus.NOT_STARTED -> {
                  R.color.app_success_color
                }
                else -> {
                  R.color.app_on_dark_color
                }
              }
            )
          }
        }
        resourceProvider.getColor(R.color.app_success_color)
      }
    }
  )

  /**
   * Fetched prizeDisplayText overrides the card meta text; startWith makes the static text visible
   * before combineLatest first emits.
   */
  private val prizePoolText = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: ""
      } else {
        (it.second.value as DynamicContestChatCardQuery.Data?)?.let { data ->
          data.contest.prizeDisplayText?.let { prizeDisplayText -> return@map prizeDisplayText }
        }
        chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: ""
      }

    }.startWith(chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: "")
  )

  /**
   * Hides the prize text while a fetch is running; the shell loader below takes its place.
   */
  private val prizePoolTextVisibility = RxObservableField(
    contestDataObservable.map {
      it.first.not()
    }
  )

  /**
   * Public free contests never show the shell loader, matching shouldShowPrizePool hiding their
   * prize pool.
   */
  private val prizePoolShellLoadingVisibility = RxObservableField(
    contestDataObservable.map {
      if (isPublicFreeContest) {
        false
      } else {
        it.first
      }
    }
  )

  /**
   * Filled only for completed, in-progress or under-review matches, where it shows the string that
   * tvLabelEnd shows in all other states.
   */
  private val tvLabelCentre = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        ""
      } else {
        (it.second.value as? DynamicContestChatCardQuery.Data)?.let { data ->
          if (data.contest.match.status == MatchStatus.COMPLETED || data.contest.match.status == MatchStatus.IN_PROGRESS || data.contest.match.status == MatchStatus.WAITING_FOR_REVIEW) {
            // Same numeric string resource as tvLabelEnd's default label.
            resourceProvider.getString(2131887608)
          } else {
            ""
          }
        } ?: ""
      }
    }.startWith("")
  )

  /**
   * For live, over or completed matches the end label becomes RANK; every other case, including no
   * data, keeps the default label.
   */
  private val tvLabelEnd = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        resourceProvider.getString(2131887608)
      } else {
        (it.second.value as? DynamicContestChatCardQuery.Data)?.let { data ->
          if (data.contest.match.status == MatchStatus.COMPLETED || data.contest.match.status == MatchStatus.IN_PROGRESS || data.contest.match.status == MatchStatus.WAITING_FOR_REVIEW) {
            resourceProvider.getString(R.string.RANK)
          } else {
            resourceProvider.getString(2131887608)
          }
        } ?: resourceProvider.getString(2131887608)
      }
    }.startWith(resourceProvider.getString(2131887608))
  )

  /**
   * Shows the formatted contest size only in the same three states that move the default label to
   * the centre.
   */
  private val tvCentreTextValue = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        ""
      } else {
        (it.second.value as? DynamicContestChatCardQuery.Data)?.let { data ->
          if (data.contest.match.status == MatchStatus.COMPLETED || data.contest.match.status == MatchStatus.IN_PROGRESS || data.contest.match.status == MatchStatus.WAITING_FOR_REVIEW) {
            chatContestCard.match.contestCardMetaInfo.contestSize.toString().simpleFormat()
          } else {
            ""
          }
        } ?: ""
      }
    }.startWith("")
  )

  /**
   * In completed, in-progress or under-review states the end value becomes the prefixed entry fee;
   * otherwise, and before data, it shows the formatted contest size.
   */
  private val tvEndTextValue = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        chatContestCard.match.contestCardMetaInfo.contestSize.toString().simpleFormat()
      } else {
        (it.second.value as? DynamicContestChatCardQuery.Data)?.let { it2 ->
          if (it2.contest.match.status == MatchStatus.COMPLETED || it2.contest.match.status == MatchStatus.IN_PROGRESS || it2.contest.match.status == MatchStatus.WAITING_FOR_REVIEW) {
            "\u20B9${chatContestCard.match.contestCardMetaInfo.entryFee.toString().simpleFormat()}"
          } else {
            chatContestCard.match.contestCardMetaInfo.contestSize.toString().simpleFormat()
          }
        } ?: chatContestCard.match.contestCardMetaInfo.contestSize.toString().simpleFormat()
      }
    }.startWith(chatContestCard.match.contestCardMetaInfo.contestSize.toString().simpleFormat())
  )

  /**
   * Before data the single-entry icon is used; after a fetch, isMultipleEntry from the server
   * selects the multi-entry icon.
   */
  private val contestEntrySizeIcon = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        if (chatContestCard.match.contestCardMetaInfo.isFlexible)
          R.drawable.ic_single_entry_icon
        else
          R.drawable.ic_single_entry_icon
      } else {
        (it.second.value as? DynamicContestChatCardQuery.Data)?.let { data ->
          if (data.contest.isMultipleEntry)
            R.drawable.ic_multi_entry
          else
            R.drawable.ic_single_entry_icon
        } ?: R.drawable.ic_single_entry_icon
      }
    }
  )

  /**
   * Before data the card's isFlexible flag picks the label; afterwards the server's
   * isMultipleEntry decides, and a failed cast falls back to single entry.
   */
  private val contestEntryText = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        if (chatContestCard.match.contestCardMetaInfo.isFlexible) {
          resourceProvider.getString(R.string.multiple_entry)
        } else {
          resourceProvider.getString(R.string.contest_single_entry_label)
        }
      } else {
        (it.second.value as? DynamicContestChatCardQuery.Data)?.let { data ->
          if (data.contest.isMultipleEntry) {
            resourceProvider.getString(R.string.multiple_entry)
          } else {
            resourceProvider.getString(R.string.contest_single_entry_label)
          }
        } ?: resourceProvider.getString(R.string.contest_single_entry_label)
      }
    }
  )


  /**
   * Returns the full entry fee, not the discounted effective fee used for the button text.
   */
  fun getJoinAmt(data: DynamicContestChatCardQuery.Data): Double {
    return data.contest.entryFee.amount
  }

  /**
   * Needs both the server's FREE category and a public card type.
   */
  fun isPracticeContest(data: DynamicContestChatCardQuery.Data): Boolean {
    return data.contest.contestCategory == ContestCategory.FREE && isPublicContest
  }

  /**
   * Fetched tour name wins unless it is empty; the card's tour name, or an empty string, is the
   * fallback.
   */
  private val tourName = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        chatContestCard.match.tour.tourName ?: ""
      } else {
        val data = it.second.value as DynamicContestChatCardQuery.Data
        if (data.contest.tour.name.isNotEmpty()) {
          data.contest.tour.name
        } else {
          chatContestCard.match.tour.tourName ?: ""
        }
      }

    }
  )

  val slugName
    get() = chatContestCard.match.sportDisplayName
  /**
   * Team names and flags come from the first and second squads in the card's squad list, and are
   * empty strings when a squad or value is missing.
   */
  val team1Name: String
    get() {
      return chatContestCard.match.squadList.getTeam1Squad()?.shortTeamName ?: ""
    }
  val team2Name: String
    get() {
      return chatContestCard.match.squadList.getTeam2Squad()?.shortTeamName ?: ""
    }

  val team1Flag: String
    get() {
      return chatContestCard.match.squadList.getTeam1Squad()?.flag ?: ""
    }
  val team2Flag: String
    get() {
      return chatContestCard.match.squadList.getTeam2Squad()?.flag ?: ""
    }
  /**
   * Public free contests always use the free label; a null or blank contest name falls back to the
   * regular-match string.
   */
  val contestName: String
    get() {
      if (isPublicFreeContest) return resourceProvider.getString(
        R.string.free_contest_label
      )
      return chatContestCard.match.contestCardMetaInfo.contestName?.let {
        if (it.isBlank()) {
          resourceProvider.getString(R.string.REGULAR_MATCH)
        } else {
          chatContestCard.match.contestCardMetaInfo.contestName
        }
      } ?: resourceProvider.getString(R.string.REGULAR_MATCH)
    }
  /**
   * Public free contests hide the prize pool entirely.
   */
  val shouldShowPrizePool: Boolean
    get() = !isPublicFreeContest


  /**
   * Flips isDeadlinePassed when the countdown ends; countDownTimerVisibility reads it only inside
   * its mapper, so the new value is seen on the next combined emission.
   */
  val countDowntimerListener = object : ClockListener {
    override fun onTimerCompleted(date: Date) {
      isDeadlinePassed.set(true)
    }
  }

  /**
   * Before data the button reads as the add string. Example for NOT_STARTED: one joined team in a
   * multi-entry contest with max 5 and free spots gives the join-again text; a joined single-entry
   * contest gives the fee followed by the added string in brackets.
   */
  private val joinButtonText = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        resourceProvider.getString(R.string.add)
      } else {
        val contest = (it.second.value as DynamicContestChatCardQuery.Data).contest
        val hasUserJoined = hasUserJoinedContest(contest)
        // More teams are possible only for multi-entry contests under their team limit that still
        // have free spots.
        val teamsStillAllowed = isMoreTeamAllowedToJoin(contest) && !isContestFull(contest)
        // Branches on the stored matchStatus, which updateData has already set from this same
        // data.
        return@map when (matchStatus) {
          MatchStatus.COMPLETED, MatchStatus.IN_PROGRESS, MatchStatus.WAITING_FOR_REVIEW -> {
            if (hasUserJoined) {
              getJoinButtonName(
                contest,
                contest.effectiveEntryFee,
                resourceProvider.getString(R.string.added)
              )
            } else {
              resourceProvider.getString(R.string.view)
            }
          }
          MatchStatus.ABANDONED -> {
            if (hasUserJoined) {
              getJoinButtonName(
                contest,
                contest.effectiveEntryFee,
                resourceProvider.getString(R.string.added)
              )
            } else {
              getJoinButtonName(
                contest,
                contest.effectiveEntryFee
              )
            }
          }
          MatchStatus.UP_COMING, MatchStatus.NOT_STARTED, MatchStatus.UNKNOWN__ -> {
            when {
              // The joined-and-capped case uses the plain display fee with no discount styling.
              hasUserJoined && !teamsStillAllowed -> {
                "${getEntryFee()} (${resourceProvider.getString(R.string.added)})"
              }
              hasUserJoined && teamsStillAllowed -> {
                getJoinButtonName(
                  contest,
                  contest.effectiveEntryFee,
                  resourceProvider.getString(R.string.join_again)
                )
              }
              // Reached only by users with no teams, since both joined cases are handled above.
              isContestFull(contest) -> {
                "${getEntryFee()} (${resourceProvider.getString(R.string.full)})"
              }
              else -> {
                getJoinButtonName(
                  contest,
                  contest.effectiveEntryFee
                )
              }
            }
          }
        }
      }
    }
  )

  /**
   * Shown only for completed matches where the user entered more than one team, labelling the rank
   * as the best of several.
   */
  private val showHighestRankLabel = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        false
      } else {
        val data = it.second.value as DynamicContestChatCardQuery.Data
        val contest = data.contest
        return@map if (matchStatus != MatchStatus.COMPLETED) {
          false
        } else {
          contest.myTeams != null && contest.myTeams.isNotEmpty() && contest.myTeams.size > 1
        }
      }
    }
  )
  /**
   * Reads rank and id from the first entry of myTeams. Example: rank 3, id 42 and two teams give
   * "#3 (T42)", a single team gives "#3", and a null rank gives "#".
   */
  private val winningRank = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        ""
      } else {
        val data = it.second.value as DynamicContestChatCardQuery.Data
        val contest = data.contest
        return@map if (matchStatus != MatchStatus.COMPLETED) {
          ""
        } else {
          if (contest.myTeams != null && contest.myTeams.isNotEmpty()) {
            val bestTeamRank = contest.myTeams[0].fragments.contestTeams.rank?.toString() ?: ""
            val bestTeamId = contest.myTeams[0].fragments.contestTeams.id
            if (contest.myTeams.size > 1) {
              "#$bestTeamRank (T$bestTeamId)"
            } else {
              "#$bestTeamRank"
            }
          } else {
            ""
          }
        }
      }
    }
  )
  /**
   * Sums winnings over all teams, counting a null amount as 0. Example: teams winning 50 and null
   * give 50, so the you-won text is shown; a total of 0 with any team ranked 1 gives the
   * sole-winner text; otherwise the well-tried text.
   */
  private val winningAmountText = RxObservableField(
    contestDataObservable.map {
      if (it.second.isEmpty) {
        ""
      } else {
        val data = it.second.value as DynamicContestChatCardQuery.Data
        val contest = data.contest
        if (matchStatus != MatchStatus.COMPLETED) return@map ""
        else {
          if (contest.myTeams != null && contest.myTeams.isNotEmpty()) {
            var winningAmt = 0.0
            var isWinner = false
            contest.myTeams.forEach {
              winningAmt += it.fragments.contestTeams.winningAmount?.amount ?: 0.0
              // A null rank counts as 0, so it never marks the user as a winner.
              if (it.fragments.contestTeams.rank?.toInt() ?: 0 == 1) {
                isWinner = true
              }
            }
            val messageList = arrayListOf<IMessageTextData>()
            when {
              winningAmt > 0f -> {
                hasUserWon.set(true)
                return@map youWonText(winningAmt, messageList)
              }
              isWinner -> {
                hasUserWon.set(true)
                return@map youWinnerText(messageList)
              }
              else -> {
                hasUserWon.set(false)
                return@map wellTriedText(messageList)
              }
            }
          } else {
            return@map ""
          }
        }
      }
    }
  )
  /**
   * Seeded once from the constructor's server time compared with the parsed round lock time;
   * afterwards only the countdown listener changes it, and only to true.
   */
  val isDeadlinePassed = RxObservableField(roundLocktime.before(currentServerTime))

  /**
   * Builds a single style entry covering the whole message and renders it through
   * resourceProvider.getStyledText.
   */
  private fun wellTriedText(messageList: ArrayList<IMessageTextData>): CharSequence {
    val wellTried = resourceProvider.getString(R.string.well_try_again)
    messageList.add(
      IMessageTextData(
        wellTried,
        wellTried,
        null,
        2131886095,
        R.color.app_primary_text_color,
        false,
        false
      )
    )
    return resourceProvider.getStyledText(
      wellTried,
      messageList
    )
  }

  /**
   * Pairs the full sole-winner message with its "you are" part in one style entry before
   * rendering.
   */
  private fun youWinnerText(messageList: ArrayList<IMessageTextData>): CharSequence {
    val youAreWinner = resourceProvider.getString(R.string.you_are_the_sole_winner)
    val youAreText = resourceProvider.getString(R.string.you_are_text)
    messageList.add(
      IMessageTextData(
        youAreWinner,
        youAreText,
        null,
        2131886093,
        R.color.app_info_color_variant,
        false,
        false
      )
    )
    return resourceProvider.getStyledText(
      youAreWinner,
      messageList
    )
  }

  /**
   * Formats the total with toWhole, inserts it into the you-won template and passes the formatted
   * amount as the entry's second value.
   */
  private fun youWonText(winningAmt: Double, messageList: ArrayList<IMessageTextData>): CharSequence {
    val formattedEntryFee = winningAmt.toWhole()
    val youWonStr = resourceProvider.getString(R.string.you_won_text, formattedEntryFee)
    messageList.add(
      IMessageTextData(
        youWonStr,
        formattedEntryFee,
        null,
        2131886093,
        R.color.app_info_color_variant,
        false,
        false
      )
    )
    return resourceProvider.getStyledText(
      youWonStr,
      messageList
    )
  }

  /**
   * With a cheaper effective fee it renders the discounted string, coloured by isJoinEnabled;
   * otherwise it shows the card's display fee, suffixed with the name in brackets when a name is
   * given. Example: name "Added" with no promotion gives the fee followed by "(Added)".
   */
  private fun getJoinButtonName(
    contest: DynamicContestChatCardQuery.Contest,
    effectiveEntryFee: DynamicContestChatCardQuery.EffectiveEntryFee?,
    name: String = ""
  ): CharSequence {
    return if (isPromotionAvailable(contest) && effectiveEntryFee != null) {
      val enableColor = if (isJoinEnabled(contest))
        R.color.app_on_dark_color
      else
        R.color.app_text_disable_color
      getDiscountedJoinString(
        name,
        effectiveEntryFee.amount,
        enableColor,
        false,
        resourceProvider,
        contest.entryFee.amount
      )
    } else {
      if (name.isEmpty()) {
        getEntryFee()
      } else {
        "${getEntryFee()} ($name)"
      }
    }
  }

  /**
   * Uses the card meta display text rather than the fetched entry fee amount.
   */
  private fun getEntryFee(): String {
    return "${resourceProvider.getString(R.string.COMMA_RUPEE)}" + chatContestCard.match.contestCardMetaInfo.entryFeeDisplayText.simpleFormat()
  }

  /**
   * Parsed again on every access from the card's roundStartTime.
   */
  val roundLocktime: Date
    get() {
      return Date(getTimeInMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", chatContestCard.match.roundStartTime))
    }

  /**
   * Flexible contests use the DYNAMIC label; all others use the numeric string resource.
   */
  val prizePoolLabel: String
    get() {
      return if (chatContestCard.match.contestCardMetaInfo.isFlexible) {
        resourceProvider.getString(R.string.DYNAMIC)
      } else {
        resourceProvider.getString(2131887480)
      }
    }


  val prizePoolDisplayText: String
    get() {
      return chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: ""
    }

  /**
   * Joined means at least one team in myTeams, and a null list counts as zero teams.
   */
  private fun hasUserJoinedContest(contest: DynamicContestChatCardQuery.Contest): Boolean {
    return (contest.myTeams?.size ?: 0) > 0
  }

  /**
   * Single-entry contests never allow another team. Multi-entry contests compare the team count
   * with maxAllowedTeams, using 20 when it is null, so 3 teams with no maximum gives 3 < 20, true.
   */
  private fun isMoreTeamAllowedToJoin(contest: DynamicContestChatCardQuery.Contest): Boolean {
    return if (contest.isMultipleEntry) {
      (contest.myTeams?.size ?: 0) < (contest.maxAllowedTeams?.toInt() ?: 20)
    } else {
      false
    }
  }

  /**
   * A promotion exists only when the effective fee is strictly below the entry fee; an equal fee
   * is not a discount.
   */
  private fun isPromotionAvailable(contest: DynamicContestChatCardQuery.Contest): Boolean {
    return contest.effectiveEntryFee != null && contest.effectiveEntryFee.amount < contest.entryFee.amount
  }

  /**
   * Picks the template that includes the message when one is given, passes the formatted previous
   * price as the entry's second value, and selects the style id from isSeparatorEnable.
   */
  private fun getDiscountedJoinString(
    message: String? = null,
    amount: Double,
    colorId: Int,
    isSeparatorEnable: Boolean,
    provider: ResourceProvider,
    previousPrice: Double
  ): CharSequence {
    val discountedAmountString = amount.toWhole()
    val formattedEntryFee = previousPrice.toWhole()
    val messageString = if (!message.isNullOrEmpty()) {
      provider.getString(R.string.message_with_discounted_join_amount, discountedAmountString, formattedEntryFee, message)
    } else {
      provider.getString(R.string.message_with_discounted_entry_amount, discountedAmountString, formattedEntryFee)
    }
    val messageList: ArrayList<IMessageTextData> = arrayListOf()
    val styleId = if (isSeparatorEnable) 2131886093 else 2131886095
    messageList.add(
      IMessageTextData(
        messageString,
        formattedEntryFee,
        null,
        styleId,
        colorId,
        false,
        true
      )
    )
    return provider.getStyledText(messageString, messageList)
  }

  /**
   * Full once the current size reaches the contest size, so 100 of 100 is full.
   */
  fun isContestFull(data: DynamicContestChatCardQuery.Contest): Boolean {
    return data.currentSize >= data.contestSize
  }

  /**
   * Uses the status inside the contest data and the server's hasJoined flag. Only upcoming or
   * not-started matches can enable joining: unjoined users need a free spot, and joined users also
   * need a multi-entry contest with room for another team.
   */
  fun isJoinEnabled(data: DynamicContestChatCardQuery.Contest): Boolean {
    return when (data.match.status) {
      MatchStatus.UP_COMING, MatchStatus.NOT_STARTED -> {
        if (data.hasJoined) {
          return data.isMultipleEntry && !isContestFull(data) && isMultipleJoinAllowed(data)
        } else {
          return !isContestFull(data)
        }
      }
      else -> {
        false
      }
    }
  }

  /**
   * A null maxAllowedTeams defaults to 1 here, so with one team 1 > 1 is false, and with no teams
   * it is true.
   */
  fun isMultipleJoinAllowed(data: DynamicContestChatCardQuery.Contest): Boolean =
    (data.maxAllowedTeams?.toInt() ?: 1) > (data.myTeams?.size ?: 0)


  /**
   * Forwards the join request only when the card carries an invite code; with a null code the
   * click does nothing.
   */
  val onDynamicJoinButtonClicked: () -> Unit =
    {
      chatContestCard.match.contestCardMetaInfo.inviteCode?.let {
        onJoinRequest(chatContestCard)
      }
    }

  /**
   * Getters exposing the private fields to data binding; the fields remain private and cannot be
   * reassigned from outside.
   */
  fun getJoinButtonVisibility() = joinButtonVisibility

  fun getNotJoinedLayoutVisibility() = notJoinedLayoutVisibility

  fun getWinningLayoutVisibility() = winningLayoutVisibility

  fun getJoinedLayoutVisibility() = joinedLayoutVisibility

  fun getJoinButtonTextColor() = joinButtonTextColor

  fun getJoinButtonBackgroundResource() = joinButtonBackgroundResource

  fun getRoundLockTimerDate() = roundLockTimerDate

  fun getCountDownTimerVisibility() = countDownTimerVisibility

  fun getMatchStatusText() = matchStatusText

  fun getMatchStatusColor() = matchStatusColor

  fun getPrizePoolText() = prizePoolText

  fun getPrizePoolTextVisibility() = prizePoolTextVisibility

  fun getPrizePoolShellLoadingVisibility() = prizePoolShellLoadingVisibility

  fun getTourName() = tourName

  fun getJoinButtonText() = joinButtonText

  fun getShowHighestRankLabel() = showHighestRankLabel

  fun getWinningRank() = winningRank

  fun getWinningAmountText() = winningAmountText

  fun getTvLabelCentre() = tvLabelCentre

  fun getTvLabelEnd() = tvLabelEnd

  fun getTvCentreTextValue() = tvCentreTextValue

  fun getTvEndTextValue() = tvEndTextValue

  fun getContestEntrySizeIcon() = contestEntrySizeIcon

  fun getContestEntryText() = contestEntryText

  /**
   * Exact, case-sensitive match on the card's type string.
   */
  val isPublicContest
    get() = chatContestCard.match.contestCardMetaInfo.type == "public"

  /**
   * Exact, case-sensitive match on the card's category string.
   */
  val isFreeContest
    get() = chatContestCard.match.contestCardMetaInfo.category == "FREE"

  val isPublicFreeContest
    get() = isPublicContest && isFreeContest

  /**
   * Skips while a fetch is running or after a success; a never-fetched, failed or stale card
   * fetches again.
   */
  override fun fetchDynamicData() {
    if (dynamicDataLoading.get() != true && isDataLoaded.get() != true) {
      fetchData()
    }
  }


  /**
   * Disposing first keeps only one query subscription; the query runs on the io scheduler and
   * results are delivered on the main thread, where the observable fields are set.
   */
  private fun fetchData() {
    disposable?.safeDispose()
    disposable = queryObservable(chatContestCard).doOnSubscribe {
      dynamicDataLoading.set(true)
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
      {
        updateData(it)
        isDataLoaded.set(true)
        dynamicDataLoading.set(false)
      }, {
        // A failure keeps the last contest data but clears isDataLoaded, so the next
        // fetchDynamicData retries.
        isDataLoaded.set(false)
        dynamicDataLoading.set(false)
      }
    )
  }

  /**
   * Public so fetched data can also be pushed in directly; the status is assigned before onNext so
   * mappers reading matchStatus see the new value.
   */
  fun updateData(data: DynamicContestChatCardQuery.Data) {
    dynamicDataLoading.set(false)
    matchStatus = data.contest.match.status
    contestData.onNext(Optional(data))
  }

  /**
   * A detached card only marks itself stale, and its next fetchDynamicData call reloads because
   * isDataLoaded is now false.
   */
  fun markDataAsStale() {
    isDataLoaded.set(false)
    if (isViewAttached) {
      fetchData()
    }
  }

  /**
   * Holds the current query subscription so fetchData can dispose it before starting another.
   */
  private var disposable: Disposable? = null
  /**
   * Toggled by onAttached and onDetached and read by markDataAsStale.
   */
  private var isViewAttached = false

  override fun onAttached() {
    this.isViewAttached = true
  }

  override fun onDetached() {
    this.isViewAttached = false
  }

  override fun isAttached() = this.isViewAttached

  /**
   * A single click passes the card with the current matchStatus, which is UNKNOWN__ before the
   * first fetch; long press and double tap forward the raw event.
   */
  val viewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      onLeagueCardLongClicked(event)
    }

    override fun onMessageSingleClicked(event: MotionEvent) {
      onLeagueCardClicked(chatContestCard, matchStatus)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      onLeagueCardDoubleTapped(event)
    }
  }

}
