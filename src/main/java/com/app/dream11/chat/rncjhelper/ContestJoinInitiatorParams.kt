/*
 * Holds every input for starting a contest join as one immutable value: identifiers, mode flags,
 * chosen team ids and two nested event-parameter objects, with three flags defaulted.
 */
package com.app.dream11.chat.rncjhelper

data class ContestJoinInitiatorParams(
    val isOnBoarding: Boolean,
    val isQuickJoinModeOn: Boolean,
    val tourId: Int,
    val roundId: Int,
    val site: String,
    val currentTime: String,
    val shouldHandleToast: Boolean,
    val leagueId: String,
    val teamIds: ArrayList<Int>,
    val shouldCheckGeoLocation: Boolean = false,
    val triggerLeagueJoinEvent: Boolean = false,
    val isFromNative: Boolean = true,
    val extraParams: ContestJoinEventParams,
    val extraParamsForContestJoinMethod: EventParamsForContestJoinMethod
)
