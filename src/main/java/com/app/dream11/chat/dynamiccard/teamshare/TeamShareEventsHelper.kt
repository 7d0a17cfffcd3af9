/*
 * Builds and sends analytics events for team-share chat cards through SocialFeature.trackEvent,
 * each wrapped in logOnDebug. The message-based methods first copy a card message's ids, match
 * details and computed button state into lateinit fields, then build a TeamCardLoadedEvent,
 * TeamCardClickedEvent or ButtonClickedEvent from those fields. The channel URL and the team-share
 * feature flag are read once, at construction. A second useThisButtonClickedEvent overload takes
 * raw values and does not read or write the stored fields.
 */
package com.app.dream11.chat.dynamiccard.teamshare

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import common.ButtonClickedEvent
import common.ButtonState
import common.Caption
import common.ChannelType
import common.ChannelUrl
import common.CreationFlow
import common.MessageId
import o.RoundId
import common.RoundStatus
import common.Selection
import common.SenderId
import common.SnapshotId
import common.SocialFeature
import common.SportsName
import common.TeamCardClickedEvent
import common.TeamCardLoadedEvent
import common.TourId
import common.logOnDebug
import o.toIntOrDefault
import o.toLongOrDefault

class TeamShareEventsHelper(
    val socialFeature: SocialFeature,
    val chatChannel: IChatChannel? = null
) {

    /**
     * These fields are filled only by setTeamShareMessageProperties, and each tracking call
     * overwrites them. Reading one before the first message-based call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageId: MessageId
    private lateinit var roundId: RoundId
    private lateinit var tourId: TourId
    private lateinit var roundStatus: RoundStatus
    private lateinit var sportsName: SportsName
    private lateinit var snapshotId: SnapshotId
    private lateinit var isCaption: Caption
    private lateinit var creationFlow: CreationFlow
    private lateinit var senderId: SenderId
    private lateinit var buttonState: ButtonState
    /**
     * A null chatChannel gives an empty URL, which is fixed for the helper's lifetime.
     */
    private val channelUrl = ChannelUrl(chatChannel?.channelUrl ?: "")
    /**
     * The flag is read once, so a later change to the feature setting does not change the button
     * state this instance reports.
     */
    private val isGetTeamButtonFeatureEnabled = socialFeature.isTeamShareEnabled()

    /**
     * The message must be a TeamShareCardMessage with a non-null teamShareCard. Otherwise the cast
     * throws ClassCastException or the !! throws NullPointerException.
     */
    private fun setTeamShareMessageProperties(message: IMessage, isConsumed: Boolean) {
        messageId = MessageId(message.messageId.toString())
        // -1 is the default passed to the conversion and also the fallback when the conversion
        // yields null.
        senderId = SenderId(message.senderId.toLongOrDefault(-1L) ?: -1L)
        val teamShareCard = message as TeamShareCardMessage
        buttonState = getButtonState(teamShareCard.teamShareCard!!, isConsumed)
        setTeamShareCardProperties(message.teamShareCard!!)
    }

    private fun setTeamShareCardProperties(teamShareCardModel: TeamShareCardModel) {
        isCaption = Caption(
            teamShareCardModel.caption.isNotEmpty()
        )
        roundId = RoundId(teamShareCardModel.match.id)
        // The tour id arrives as text and becomes -1 when it can't be read as an Int.
        tourId = TourId(teamShareCardModel.match.tour.id.toIntOrDefault(-1))
        sportsName = SportsName(teamShareCardModel.match.site)
        snapshotId = SnapshotId(teamShareCardModel.id)
        // A missing creation flow or match status is reported as an empty string or UNKNOWN__'s
        // raw value, so the event fields are never null.
        creationFlow = CreationFlow(teamShareCardModel.creationFlow ?: "")
        roundStatus = RoundStatus(
            teamShareCardModel.match.matchStatus ?: MatchStatus.UNKNOWN__.rawValue
        )
    }

    // Empty state when the card is consumed or the feature is off
    private fun getButtonState(teamShareCardModel: TeamShareCardModel, isConsumed: Boolean): ButtonState {
        var state  = ""
        // A null status is mapped to UNKNOWN__ before the lookup, so it counts as active.
        val matchStatus = MatchStatus.safeValueOf(teamShareCardModel.match.matchStatus ?: MatchStatus.UNKNOWN__.rawValue)
        // Example: isConsumed=false, feature on and status UP_COMING gives "active". The same
        // inputs with any status outside the three listed give "disabled". isConsumed=true leaves
        // the state "" whatever the status.
        if(!isConsumed && isGetTeamButtonFeatureEnabled)
        state = when (matchStatus) {
            MatchStatus.UP_COMING, MatchStatus.NOT_STARTED, MatchStatus.UNKNOWN__ -> "active"
            else -> "disabled"
        }
        return ButtonState(state)
    }

    /**
     * Fields are refreshed before the event is built, so the event describes this message and not
     * one from an earlier call.
     */
    fun trackTeamCardLoadedEvent(message: IMessage, isConsumed: Boolean) {
        setTeamShareMessageProperties(message, isConsumed)
        logOnDebug {
            socialFeature.trackEvent(
                TeamCardLoadedEvent(
                    channelUrl = channelUrl,
                    creationFlow = creationFlow,
                    isCaption = isCaption,
                    messageId = messageId,
                    roundId = roundId,
                    roundStatus = roundStatus,
                    senderId = senderId,
                    snapshotId = snapshotId,
                    sportsName = sportsName,
                    tourId = tourId,
                    buttonState = buttonState
                )
            )
        }
    }

    /**
     * Carries the same eleven fields as the loaded event and differs only in the event type.
     */
    fun trackTeamCardClickedEvent(message: IMessage, isConsumed: Boolean) {
        setTeamShareMessageProperties(message, isConsumed)
        logOnDebug {
            socialFeature.trackEvent(
                TeamCardClickedEvent(
                    channelUrl = channelUrl,
                    creationFlow = creationFlow,
                    isCaption = isCaption,
                    messageId = messageId,
                    roundId = roundId,
                    roundStatus = roundStatus,
                    senderId = senderId,
                    snapshotId = snapshotId,
                    sportsName = sportsName,
                    tourId = tourId,
                    buttonState = buttonState
                )
            )
        }
    }

    /**
     * Passes isConsumed=false, so the button state is still computed but ButtonClickedEvent does
     * not include it. The channel type is "group_chat_window" only for a non-null group channel,
     * and "chat_window" otherwise, including when chatChannel is null.
     */
    fun useThisButtonClickedEvent(message: IMessage, selection: String) {
        val isGroupChannel = chatChannel?.isGroupChannel ?: false
        val channelTypeParam = if (isGroupChannel) "group_chat_window" else "chat_window"
        setTeamShareMessageProperties(message, false)
        logOnDebug {
            socialFeature.trackEvent(
                ButtonClickedEvent(
                    channelUrl = channelUrl,
                    roundId = roundId,
                    selection = Selection(selection),
                    senderId = senderId,
                    snapshotId = snapshotId,
                    channelType = ChannelType(channelTypeParam),
                    sportsName = sportsName,
                    tourId = tourId
                )
            )
        }
    }

    /**
     * Builds the event straight from its arguments, so it works before any message-based call. The
     * source string is sent as the channel type, and a null or unreadable sender id becomes -1.
     */
    fun useThisButtonClickedEvent(matchId: Int, snapshotIdFromFlow: String, channelUrlFromFlow: String?, senderIdFromFlow: String?, site: String, tourIdFromFlow: Int, selection: String, source: String) {
        logOnDebug {
            socialFeature.trackEvent(
                ButtonClickedEvent(
                    channelUrl = ChannelUrl(channelUrlFromFlow ?: ""),
                    roundId = RoundId(matchId),
                    selection = Selection(selection),
                    senderId = SenderId(senderIdFromFlow?.toLongOrDefault(-1L) ?: -1L),
                    snapshotId = SnapshotId(snapshotIdFromFlow),
                    channelType = ChannelType(source),
                    sportsName = SportsName(site),
                    tourId = TourId(tourIdFromFlow)
                )
            )
        }
    }
}
