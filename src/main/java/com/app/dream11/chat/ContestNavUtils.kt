/*
 * Builds the parameter maps and picks the React route for the contest detail and match picker
 * screens. Values come from a flow state's extras, a ReactLeagueDetail, or explicit arguments, and
 * are completed with app config flags, user and device data from FeatureProvider.
 * getLeagueDetailsRoute writes previousScreenName into the flow state before building parameters,
 * then merges them into the caller's map. getDeviceIdSha1 feeds every parameter builder, and
 * decryptString, guarded by a shared lock, produces some map keys at call time.
 */
package com.app.dream11.chat

import android.graphics.Color
import android.view.ViewConfiguration
import com.app.dream11.chat.chatflowstates.HeadToHeadCreatePrivateContestFlowState
import com.app.dream11.chat.matchpicker.flowstate.HeadToHeadMatchPickerFlowState
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import shared.ActiveGameHelper
import shared.DeviceInfo
import shared.FeatureProvider
import shared.FlowParamsMapper
import shared.StringDecryptState
import shared.toSerializableMap
import java.io.Serializable
import java.util.HashMap

class ContestNavUtils {

    companion object{
        /**
         * Base value subtracted from each character read out of charTable in decryptString; it is
         * only read there, inside the lock.
         */
        private var charOffset = 139
        /**
         * Picks the char input branch in decryptString, which is consulted only after the bytes
         * branch flag.
         */
        private var decodeFromChars = true
        /**
         * Checked first in decryptString, so while it is true the bytes argument is the one
         * decoded and the other two are ignored.
         */
        private var decodeFromBytes = true
        /**
         * Lookup table that decryptString indexes with each shifted input value; an index outside
         * its bounds throws.
         */
        private var charTable = charArrayOf()

        /**
         * Joins device id, Android id, SHA-1 and AF id in that fixed order with "###" between
         * them, then passes the result to getEncValue. For example, parts a, b, c and d become
         * a###b###c###d before encoding. If a getter returns null, the string template writes the
         * text null in that slot.
         */
        @JvmStatic
        fun getDeviceIdSha1(device: DeviceInfo): String{
            val deviceId = device.getDeviceId()
            val androidId = device.getAndroidId()
            val sha1 = device.getSha1()
            val afId = device.getAfId()
            return device.getEncValue(
                "$deviceId###$androidId" +
                        "###$sha1###$afId"
            )
        }

        /**
         * Builds a new map from the given ReactLeagueDetail. Every entry is set with put, so
         * nothing from an earlier map is merged or kept.
         */
        @JvmStatic
        fun getContestDetailRnParams(details: ReactLeagueDetail) : Map<String, Serializable>{
            val device = details.getDeviceInfo()
            val appConfig = FeatureProvider.getInstance().getAppConfig()
            return HashMap<String, Serializable>().apply {
                put("site", details.getSite())
                put("matchId", details.getMatchId())
                put("tourId", details.getTourId())
                put("userId", details.getUserId())
                // A null contest id becomes the string "-1", so the key is always present for the
                // screen.
                put("contestId", details.getContestId() ?: "-1")
                put("gameId", details.getGameId())
                put("version", device.getAppVersion())
                put(
                    "",
                    device.getEncValue(device.getAndroidId())
                )
                put(
                    "",
                    device.getEncValue(device.getDeviceId())
                )
                put("deviceIdShaEnc", getDeviceIdSha1(device))
                put("isJoined", details.getShouldFetchJoinedInfo())
                put("isLoggedIn", details.isLoggedIn())
                put("isNetworkInContestNeeded", details.isNetworkInContestEnabled())
                put("isDreamTeamEnabled", details.isDreamTeamEnabled())
                // True only when a PiP ad may be shown and watch-live is currently playing; if
                // either is false, the flag is false.
                put(
                    "isWatchLivePlaying",
                    appConfig.canShowPipAd() && appConfig.isWatchLivePlaying()
                )
                put("onboardingFlag", FeatureProvider.getInstance().getAppFeature().getOnboardingFlag())
                // This flag does not check for deeplinks, unlike the flow-state builder.
                put("shouldShowQuickJoinMode", setIsQuickJoinFeatureEnabled())
            }
        }

        /**
         * Starts from a copy of the flow state's extras, so each setParamIfEmpty call below only
         * fills keys the extras lack. Keys written with put afterwards overwrite any extra with
         * the same name. Changing the order of these steps changes which source wins.
         */
        fun getContestDetailParamsFromFlowState(flowState: FlowState): Map<String, Serializable> {
            val appConfig = FeatureProvider.getInstance().getAppConfig()
            val battlesFlag = FeatureProvider.getInstance().getLeagueListingFeature()
            return HashMap<String, Serializable>().apply {
                val appFeatureConfig = FeatureProvider.getInstance().getAppFeature()
                putAll(flowState.getExtras().toSerializableMap() as Map<String, Serializable>)
                setParamIfEmpty(this, "site", flowState.getWlsSlug() ?: "")
                setParamIfEmpty(this, "slug", flowState.getWlsSlug() ?: "")
                // Falls back to -1 when the extras have no roundID. For example, an extra matchId
                // of 42 is kept as is, since setParamIfEmpty sees the key is already there.
                setParamIfEmpty(this, "matchId", flowState.getInt("roundID", -1))
                setParamIfEmpty(this, "tourId", flowState.getInt("tourID", -1))
                setParamIfEmpty(this, "userId", appFeatureConfig.getUserId())
                setParamIfEmpty(this, "contestId", flowState.getString("leagueId", ""))
                setParamIfEmpty(this, "isLoggedIn", appFeatureConfig.isUserLoggedIn())
                setParamIfEmpty(this, "isWatchLivePlaying", (appConfig.canShowPipAd() && appConfig.isWatchLivePlaying()))
                // Quick join mode is never shown when the screen was opened from a deeplink
                val shouldShowQuickJoinMode = if (flowState.containsKey("is_deeplink_navigation")
                    && flowState.getBoolean("is_deeplink_navigation")) {
                    false
                } else {
                    setIsQuickJoinFeatureEnabled()
                }
                setParamIfEmpty(this, "shouldShowQuickJoinMode", shouldShowQuickJoinMode)
                // The ad and SSAI flags below always reflect the current app config, even if the
                // extras carried older values.
                put("freeContestSsaiEnabled", appConfig.isSsaiFreeContestEnabled())
                put("freeContestAdUiEnabled", appConfig.isFreeContestAdUiEnabled())
                put("paidContestSsaiEnabled", appConfig.isPaidContestSsaiEnabled())
                put("paidContestAdUiEnabled", appConfig.isPaidContestAdUiEnabled())
                put("daiSdkType", appConfig.getDaiSdkType())
                // Only added when the device has an Android id; a null id leaves the entry out
                // rather than encoding null.
                appFeatureConfig.getDeviceInfo().getAndroidId()?.let {
                    put(
                        "",
                        appFeatureConfig.getDeviceInfo().getEncValue(it)
                    )
                }
                appFeatureConfig.getDeviceInfo().getDeviceId()?.let {
                    put(
                        "", appFeatureConfig.getDeviceInfo().getEncValue(
                            appFeatureConfig.getDeviceInfo().getDeviceId()
                        )
                    )
                }
                put("deviceIdShaEnc", getDeviceIdSha1(appFeatureConfig.getDeviceInfo()))
                // Uses the WLS slug, or an empty slug when the flow state has none.
                put("isDreamTeamEnabled", battlesFlag.isDreamTeamEnabled(flowState.getWlsSlug() ?: ""))
                // The key comes from decryptString at call time and is interned; the value is the
                // flow state's previousScreenName, which getLeagueDetailsRoute fills before
                // calling here.
                put(
                    decryptString(null, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, null, byteArrayOf()).intern(),
                    flowState.getString("previousScreenName")
                )
                put("csaiEnabled", appConfig.isCsaiEnabled())
            }
        }

        /**
         * Writes the value only when the key is absent. A key already mapped to any value, even an
         * empty string, is left unchanged.
         */
        fun setParamIfEmpty(
            params: MutableMap<String, Serializable>,
            paramKey: String,
            value: Serializable
        ) {
            if (params.containsKey(paramKey).not()) {
                params[paramKey] = value
            }
        }

        /**
         * Builds the post-round-lock parameters from explicit arguments, with no flow state extras
         * merged in. isPostRoundLock is always true here, and the session tokens and app version
         * are added for the screen.
         */
        @JvmStatic
        fun getContestDetailPostRLRNParams(
            site: String,
            matchId: Int,
            tourId: Int,
            contestId: String,
            contestCategory: String,
            previousScreen: String
        ): Map<String, Serializable> {
            val appConfig = FeatureProvider.getInstance().getAppConfig()
            val battlesFlag = FeatureProvider.getInstance().getLeagueListingFeature()
            return HashMap<String, Serializable>().apply {
                val appFeatureConfig = FeatureProvider.getInstance().getAppFeature()
                put("site", site)
                put("matchId", matchId)
                put("tourId", tourId)
                put("userId", appFeatureConfig.getUserId())
                put("contestId", contestId)
                put("isDreamTeamEnabled", battlesFlag.isDreamTeamEnabled(site))
                // previousScreen is stored twice: under this computed key and under the plain
                // previousScreenName key on the next line.
                put(decryptString(null, 127 - Color.green(0), null, byteArrayOf()).intern(), previousScreen)
                put("previousScreenName", previousScreen)
                put("gameId", appConfig.getGameId())
                put("onboardingFlag", appFeatureConfig.getOnboardingFlag())
                put("appVersionName", battlesFlag.getAppVersionName())
                put("accessToken", battlesFlag.getAccessToken())
                put("refreshToken", battlesFlag.getRefreshToken())
                // Like the other builders, the encoded Android id and device id entries are
                // skipped when the raw id is null.
                appFeatureConfig.getDeviceInfo().getAndroidId()?.let {
                    put(
                        "",
                        appFeatureConfig.getDeviceInfo().getEncValue(it)
                    )
                }
                appFeatureConfig.getDeviceInfo().getDeviceId()?.let {
                    put(
                        "", appFeatureConfig.getDeviceInfo().getEncValue(
                            appFeatureConfig.getDeviceInfo().getDeviceId()
                        )
                    )
                }
                put("deviceIdShaEnc", getDeviceIdSha1(appFeatureConfig.getDeviceInfo()))
                put("freeContestSsaiEnabled", appConfig.isSsaiFreeContestEnabled())
                put("freeContestAdUiEnabled", appConfig.isFreeContestAdUiEnabled())
                put("paidContestSsaiEnabled", appConfig.isPaidContestSsaiEnabled())
                put("paidContestAdUiEnabled", appConfig.isPaidContestAdUiEnabled())
                put("daiSdkType", appConfig.getDaiSdkType())
                put("contestCategory", contestCategory)
                put("isPostRoundLock", true)
                put("csaiEnabled", appConfig.isCsaiEnabled())
            }
        }

        /**
         * Chooses the contest detail route from the isPostRoundLock extra and fills the caller's
         * flowParams in place. The extra present and false gives the pre-round-lock route; present
         * and true gives the post-round-lock route with session data. A missing extra returns null
         * and adds nothing to flowParams, though the flow state still gains previousScreenName.
         */
        fun getLeagueDetailsRoute(
            flowState: FlowState,
            flowParams: HashMap<String, Serializable>,
        ): ReactRoute? {
            val leagueListingFeature = DreamApplication.getInstance().getFeatureProvider().getLeagueListingFeature()
            val screenName = leagueListingFeature.getActiveScreenNameForCLEvents() ?: ""
            with(flowState) {
                // This runs before any parameters are built, so
                // getContestDetailParamsFromFlowState sees a previousScreenName. A name the caller
                // already set is kept.
                if (!containsKey("previousScreenName")) {
                    putExtra("previousScreenName", screenName)
                }
            }
            if (flowState.containsKey("isPostRoundLock") && !flowState.getBoolean("isPostRoundLock")) {
                flowParams.putAll(getContestDetailParamsFromFlowState(flowState))
                return ReactRoute.ContestDetailPreRl
            }
            // The session entries are written after putAll, so they replace any same-named values
            // that came from the flow state extras.
            return if (flowState.containsKey("isPostRoundLock") && flowState.getBoolean("isPostRoundLock")) {
                flowParams.run {
                    putAll(getContestDetailParamsFromFlowState(flowState))
                    this["isPostRoundLockFlow"] = true
                    this["onboardingFlag"] = leagueListingFeature.isOnBoarding()
                    this["appVersionName"] = leagueListingFeature.getAppVersionName()
                    this["accessToken"] = leagueListingFeature.getAccessToken()
                    this["refreshToken"] = leagueListingFeature.getRefreshToken()
                }
                ReactRoute.ContestDetailsPostRL
            } else null
        }

        /**
         * Sends the user straight to private contest creation when both tourId and roundId are
         * above zero. Otherwise it copies the extras and adds game data for the match selection
         * screen. For example, tourId 5 with roundId 0 goes to match selection. A missing key
         * gives getInt's default, which this check then compares against zero.
         */
        fun getMatchPickerParams(flowParams:HashMap<String, Serializable>,flowState: FlowState): ReactRoute{
            val tourId = flowState.getInt("tourId")
            val roundId = flowState.getInt("roundId")
            if (tourId > 0 && roundId > 0)
            {
                val h2hFlowState = getHeadToHeadCreateContestFlowState(flowState)
                // FlowParamsMapper fills the caller's flowParams from the head-to-head state built
                // above; extras are not copied on this path.
                FlowParamsMapper.putFlowParams(h2hFlowState, flowParams)
                return ReactRoute.PrivateContest
            } else {
                // Entries with null values are skipped, since flowParams only holds non-null
                // Serializable values.
                flowState.getExtras().forEach { (key, value) ->
                    value?.let {
                        flowParams[key] = it
                    }
                }
                val activeGameHelper = ActiveGameHelper()
                val gameConfig = activeGameHelper.gameConfigProvider.getActiveGameConfig()
                // Falls back to "1" when there is no active game config or it has no WLS id;
                // sports falls back to an empty string.
                flowParams["currentSlugId"] = gameConfig?.getWlsId() ?: "1"
                flowParams["sports"]= activeGameHelper.getSports() ?: ""
                return ReactRoute.MatchSelection
            }
        }

        /**
         * Casts the given flow state to HeadToHeadMatchPickerFlowState, so any other FlowState
         * type throws ClassCastException. Ids, match name, status and slug come from extras, and
         * the contest, user and connection fields come from the head-to-head getters. They are
         * passed into a new HeadToHeadCreatePrivateContestFlowState, with null as the sixth
         * positional argument.
         */
        private fun getHeadToHeadCreateContestFlowState(flowState: FlowState): HeadToHeadCreatePrivateContestFlowState {
            val tourId = flowState.getInt("tourId")
            val roundId = flowState.getInt("roundId")
            val headtoheadFlowState = flowState as HeadToHeadMatchPickerFlowState
            val source = headtoheadFlowState.getSource()
            val matchStatus = MatchStatus.safeValueOf(flowState.getString("matchStatus"))
            val matchName = flowState.getString("matchName")
            val channelURL = headtoheadFlowState.getChannelURL()
            val site = flowState.getString("slug")
            val contestSize = headtoheadFlowState.getContestSize()
            val  contestName = headtoheadFlowState.getContestName()
            val entryFee = headtoheadFlowState.getEntryFee()
            val userGuid = headtoheadFlowState.getUserGuid()
            val connectionStatues = headtoheadFlowState.getConnectionStatus()
            val firstMessage = headtoheadFlowState.getFirstMessage()
            val myUserId = headtoheadFlowState.getMyUserId()
            val oppUserId = headtoheadFlowState.getOppUserId()
            val requestActionType = headtoheadFlowState.getRequestActionType()
            val createContestType = headtoheadFlowState.getCreateContestType()
            val contestCreationType = headtoheadFlowState.getContestCreationType()
            return HeadToHeadCreatePrivateContestFlowState(tourId,roundId,site,
                matchName, matchStatus, null,source = source,matchSource = channelURL,contestSize = contestSize,contestName = contestName,
                entryFee = entryFee, userGuid = userGuid,connectionStatus = connectionStatues,firstMessage=firstMessage,myUserId = myUserId,oppUserId = oppUserId
                ,requestActionType = requestActionType,createContestType = createContestType, contestCreationType = contestCreationType)
        }

        // Builds a string by reading the encoded indexes in reverse order and mapping each through the character table
        private fun decryptString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // Index and length live in StringDecryptState, which is shared, so the whole decode
            // holds its lock to stop calls on other threads from interleaving. Each branch walks
            // its input from last to first and shifts each value by offset, added for bytes and
            // subtracted for chars and ints. It then looks the value up in charTable and subtracts
            // charOffset. For example, bytes [1, 2] with offset 10 give result[0] = table[12] -
            // base and result[1] = table[11] - base.
            synchronized(StringDecryptState.lock) {
                val table = charTable
                val base = charOffset
                if (decodeFromBytes) {
                    // The bytes argument must not be null when this branch runs, or the !! throws
                    // NullPointerException; the same holds for chars and ints in their branches.
                    StringDecryptState.length = bytes!!.size
                    val result = CharArray(StringDecryptState.length)
                    StringDecryptState.index = 0
                    while (StringDecryptState.index < StringDecryptState.length) {
                        result[StringDecryptState.index] =
                            table[bytes[StringDecryptState.length - 1 - StringDecryptState.index] + offset] - base
                        StringDecryptState.index++
                    }
                    return String(result)
                }
                if (decodeFromChars) {
                    StringDecryptState.length = chars!!.size
                    val result = CharArray(StringDecryptState.length)
                    StringDecryptState.index = 0
                    while (StringDecryptState.index < StringDecryptState.length) {
                        result[StringDecryptState.index] =
                            table[chars[StringDecryptState.length - 1 - StringDecryptState.index].code - offset] - base
                        StringDecryptState.index++
                    }
                    return String(result)
                }
                StringDecryptState.length = ints!!.size
                val result = CharArray(StringDecryptState.length)
                StringDecryptState.index = 0
                while (StringDecryptState.index < StringDecryptState.length) {
                    result[StringDecryptState.index] =
                        table[ints[StringDecryptState.length - 1 - StringDecryptState.index] - offset] - base
                    StringDecryptState.index++
                }
                return String(result)
            }
        }

        /**
         * Returns true unconditionally, so quick join mode is offered everywhere except deeplinked
         * flows, which the flow-state builder turns off.
         */
        fun setIsQuickJoinFeatureEnabled(): Boolean {
            return true
        }

    }
}
