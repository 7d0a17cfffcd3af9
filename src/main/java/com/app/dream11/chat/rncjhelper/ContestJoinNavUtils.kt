/*
 * Turns an RNCJHelperParams into a JSON string that describes a contest join. getCJIParams copies
 * input fields into two nested event-parameter objects and a ContestJoinInitiatorParams, fixing
 * several flags to constants along the way. It then serializes the result with one shared Gson
 * instance. That instance is the only state kept, so calls can happen in any order.
 */
package com.app.dream11.chat.rncjhelper

import com.google.gson.Gson

class ContestJoinNavUtils {

    companion object {

        /**
         * The instance is built on first use and reused afterwards; Kotlin's default lazy mode is
         * synchronized, so concurrent first calls still create only one.
         */
        val gson: Gson by lazy {
            Gson()
        }

        /**
         * The JSON keys are the ContestJoinInitiatorParams property names, and a default Gson
         * leaves any null property out of the text instead of writing null.
         */
        fun getCJIParams(rnCjParams: RNCJHelperParams): String {
            val onBoarding = rnCjParams.isOnBoarding
            val quickJoinModeOn = rnCjParams.isQuickJoinModeOn
            val tourId = rnCjParams.tourId
            val roundId = rnCjParams.roundId
            val site = rnCjParams.site
            val currentTime = rnCjParams.currentTime
            val leagueId = rnCjParams.leagueId
            val teamIds = rnCjParams.teamIds
            val triggerLeagueJoinEvent = rnCjParams.triggerLeagueJoinEvent
            val source = rnCjParams.source
            val flow = rnCjParams.flow
            val channelUrl = rnCjParams.channelUrl
            val contestPage = rnCjParams.contestPage
            val isJoinedViaInvite = rnCjParams.joinedViaInvite
            val srcScreen = rnCjParams.srcScreen
            val prevScreenName = rnCjParams.previousScreenName

            // Source and navigation details appear only inside this nested object, not at the top
            // level of the result.
            val extraParams = ContestJoinEventParams(
                source = source,
                flow = flow,
                contestPage = contestPage,
                channelUrl = channelUrl,
                joinedViaInvite = isJoinedViaInvite,
                srcScreen = srcScreen,
                previousScreenName = prevScreenName
            )

            // The arguments are positional, so their order must match the constructor's parameter
            // order. The twelfth is a fixed false rather than an input value. leagueId, tourId and
            // roundId are repeated here from the top-level fields.
            val eventParamsForContestJoinMethod = EventParamsForContestJoinMethod(
                rnCjParams.sectionID,
                rnCjParams.contestCategory,
                rnCjParams.isConfirmed,
                rnCjParams.isMultiEntry,
                rnCjParams.contestSize,
                rnCjParams.prizeAmount,
                rnCjParams.sectionSequenceNumber,
                rnCjParams.channelMemberCount,
                rnCjParams.contestType,
                rnCjParams.currentSize,
                rnCjParams.has_network,
                false,
                rnCjParams.isRejoin,
                rnCjParams.network_count,
                rnCjParams.network_label,
                rnCjParams.behaviour,
                rnCjParams.entryFee,
                rnCjParams.inviteCode,
                leagueId,
                tourId,
                roundId,
                rnCjParams.channelCustomType
            )

            // shouldHandleToast and isFromNative are always true and shouldCheckGeoLocation is
            // always false, whatever the input holds.
            val contestJoinInitiatorParams = ContestJoinInitiatorParams(
                isOnBoarding = onBoarding,
                isQuickJoinModeOn = quickJoinModeOn,
                tourId = tourId,
                roundId = roundId,
                site = site,
                currentTime = currentTime,
                shouldHandleToast = true,
                leagueId = leagueId,
                teamIds = teamIds,
                shouldCheckGeoLocation = false,
                triggerLeagueJoinEvent = triggerLeagueJoinEvent,
                isFromNative = true,
                extraParams = extraParams,
                extraParamsForContestJoinMethod = eventParamsForContestJoinMethod
            )

            return gson.toJson(contestJoinInitiatorParams)
        }
    }
}
