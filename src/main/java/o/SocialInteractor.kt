/*
 * Wraps social and chat features for the app: GraphQL calls for following, blocking, channels,
 * search, user status and reactions, plus readers for remote config flags and small counters kept
 * in the local store. Calls that change a connection turn the server reply into a ConnectionUpdate
 * and, for each emitted item, post a ConnectionChangedMessage to the shared message pool so
 * listeners learn the new status; follow and unfollow also post a relationship-changed feature
 * update. Most other network methods hand the GraphQL stream back unchanged for the caller to
 * subscribe to. Group selection and a stored string live only on this instance and are read back
 * through their own getters.
 */
package o

import com.app.dream11.chat.getChatReactionMap
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.Social.CanCreateRecurringContestsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineAndBlockRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.ExitChannelMutation
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetSearchQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.Social.chat.MakeGroupAdminMutation
import com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.RemoveAdminFromGroupMutation
import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery
import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import com.app.dream11.core.service.graphql.api.type.SearchTag
import com.app.dream11.core.service.graphql.api.type.StatusType
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper

/**
 * messagePool is the shared channel that receives every ConnectionChangedMessage built by
 * updateConnectionStatus.
 */
class SocialInteractor @Injectable constructor(
  provider: AppServiceProvider,
  private val mDataProvider: IAppDataProvider,
  private val messagePool: MessagePool<Message>
) : BaseInteractor(mDataProvider, provider), common.SocialFeature {

  private val appService: AppService = provider.appService
  private val httpClient: HttpClient = provider.httpClient
  private val device: DeviceInfo = mDataProvider.device

  /**
   * groupSelected and selectedGroupId are written together by setGroupSelection and read only by
   * hasPendingGroupChange; until the setter runs, no group change is pending.
   */
  private var groupSelected: Boolean = false
  private var selectedGroupId: String = ""
  /**
   * Held only in memory, so it starts empty for each new instance; it is separate from the
   * device-store key of the same name read by getCurrentUserGuid.
   */
  private var storedValue = ""

  // One reaction item per chat reaction map entry, indexed in map order
  private val reactionList by lazy {
    // Built on first access and reused afterwards; every item gets the same two empty strings.
    val items = java.util.ArrayList<ReactionItem>()
    var index = 0
    getChatReactionMap().entries.forEach { (label, code) ->
      items.add(ReactionItem(index, "", "", label, code))
      // Ids count from zero, so the third map entry gets id 2.
      index++
    }
    items
  }

  override fun isSelfProfile(userId: Int): Boolean {
    // True only for an exact match with the user id in the local store.
    return userId == database.store.getUserId()
  }

  fun isTipLimitReached(): Boolean {
    // A missing key reads as 0, so this returns true on a fresh store and stays true until
    // incrementTipCount has run twice (count 2 gives false).
    return database.store.getInt(SocialCodename.tipCountKey, 0) < 2
  }

  fun incrementTipCount() {
    // With no stored count the first call writes 1.
    val count = database.store.getInt(SocialCodename.tipCountKey, 0)
    database.store.putInt(SocialCodename.tipCountKey, count + 1)
  }

  fun incrementSecondaryCount() {
    val count = database.store.getInt(SocialCodename.secondaryCountKey, 0)
    database.store.putInt(SocialCodename.secondaryCountKey, count + 1)
  }

  fun isSecondaryTipPending(): Boolean {
    // True only until incrementSecondaryCount has run once.
    return database.store.getInt(SocialCodename.secondaryCountKey, 0) < 1
  }

  override fun isTeamShareEnabled(): Boolean = appService.getBoolean("team_share_enabled")

  fun isSendbirdInitialised(): Boolean = appService.getBoolean("can_sendbird_SDKInitialised")


  /**
   * Toggles the relationship: FOLLOWING or BOTH leads to unfollowUser, FOLLOW or NOT_CONNECTED
   * leads to followUser, and any other status returns an error stream with a blank ErrorModel
   * without sending a request.
   */
  fun getConnectionResult(connectionStatus: SocialHelper.ConnectionStatus, guuid: String): DataStream<ConnectionUpdate> =
    when (connectionStatus) {
      SocialHelper.ConnectionStatus.FOLLOWING -> unfollowUser(guuid)
      SocialHelper.ConnectionStatus.BOTH -> unfollowUser(guuid)
      SocialHelper.ConnectionStatus.FOLLOW -> followUser(guuid)
      SocialHelper.ConnectionStatus.NOT_CONNECTED -> followUser(guuid)
      else -> DataStream.error(ErrorModel())
    }

  fun updateConnectionStatus(
    connectionStatus: MyConnectionStatus,
    userGuid: String
  ) {
    val visibility = ConnectionChange(connectionStatus, userGuid)
    // Each connection-changing method below routes through here, so listeners on messagePool get
    // the new status together with the user's guid.
    messagePool.post(ConnectionChangedMessage(visibility))
  }

  fun followUser(guuid: String): DataStream<ConnectionUpdate> {
    return httpClient.graphqlInterface.followUser(guuid)
      .flatMap { dataResponse ->
        val view = ConnectionUpdate()
        // Safe calls mean a reply without data or follow yields a null message and status rather
        // than an exception.
        view.message = dataResponse.data?.follow?.responseMessage
        view.status = dataResponse.data?.follow?.status
        DataStream.just(view)
      }
      .doOnNext {
        // A null status skips the connection message, but the relationship update below is still
        // posted.
        it.status?.let { it1 ->
          updateConnectionStatus(it1, guuid)
        }
        postRelationshipStatusChanged()
      }
  }

  private fun postRelationshipStatusChanged() {
    postFeatureUpdate(FeatureUpdate(EventType.RELATIONSHIP_STATUS_CHANGED))
  }

  fun unfollowUser(guuid: String): DataStream<ConnectionUpdate> {
    return httpClient.graphqlInterface.unfollowUser(guuid)
      .flatMap { dataResponse ->
        val view = ConnectionUpdate()
        // Same flow as followUser, but reads the unFollow field of the reply.
        view.message = dataResponse.data?.unFollow?.responseMessage
        view.status = dataResponse.data?.unFollow?.status
        DataStream.just(view)
      }
      .doOnNext {
        it.status?.let { it1 ->
          updateConnectionStatus(it1, guuid)
        }
        postRelationshipStatusChanged()
      }
  }

  fun exitChannel(guid: String): DataStream<GraphqlResponse<ExitChannelMutation.Data>> =
    httpClient.graphqlInterface.exitChannel(guid)

  /**
   * Unlike follow and unfollow, this posts no relationship-changed update and returns the raw
   * mutation data.
   */
  fun blockUser(userId: Int, guuid: String?): DataStream<BlockMutation.Data> {
    val func: (BlockMutation.Data) -> Unit = {
      val status = it.blockV2?.status
      if (status != null && guuid != null) {
        // Posted only when both the returned status and guuid are non-null; a null guuid skips the
        // message even after a successful block.
        updateConnectionStatus(status, guuid)
      }
    }

    return httpClient.graphqlInterface.blockUser(userId)
      .doOnNext {
        func(it)
      }
  }

  fun unblockUser(userId: Int, guuid: String): DataStream<ConnectionUpdate> {
    return httpClient.graphqlInterface.unblockUser(userId)
      .flatMap { dataResponse ->
        val view = ConnectionUpdate()
        // The unblock field is read directly on the response rather than through a data wrapper;
        // no relationship-changed update is posted.
        view.message = dataResponse.unblock?.message
        view.status = dataResponse.unblock?.status
        DataStream.just(view)
      }
      .doOnNext {
        it.status?.let { it1 -> updateConnectionStatus(it1, guuid) }
      }
  }

  fun unblockAndFollowUser(guid: String): DataStream<ConnectionUpdate> {
    return httpClient.graphqlInterface.unblockAndFollowUser(guid)
      .flatMap { dataResponse ->
        val view = ConnectionUpdate()
        // unblockAndFollow is read without a safe call, unlike the other replies.
        view.message = dataResponse.unblockAndFollow.responseMessage
        view.status = dataResponse.unblockAndFollow.status
        DataStream.just(view)
      }
      .doOnNext {
        it.status?.let { it1 -> updateConnectionStatus(it1, guid) }
      }
  }

  fun trackRoundEvent(events: NewEvents) {
    // Runs as a fire-and-forget stream; the caller gets nothing back to observe.
    DataStream.fromCallable {
      if (events.propertiesMap.containsKey("roundStatus")) {
        // A key mapped to null becomes the string "null" here and so falls through to
        // preRoundLock.
        val roundStatus = events.propertiesMap["roundStatus"].toString()
        // Matching ignores case: a COMPLETED raw value becomes matchCompleted, an IN_PROGRESS raw
        // value becomes matchInProgress, and anything else becomes preRoundLock.
        events.addProperty(
          "roundStatus",
          if (roundStatus.equals(other = MatchStatus.COMPLETED.rawValue, ignoreCase = true)) {
            "matchCompleted"
          } else if (roundStatus.equals(other = MatchStatus.IN_PROGRESS.rawValue, ignoreCase = true)) {
            "matchInProgress"
          } else {
            "preRoundLock"
          }
        )
      }
      // The event is tracked whether or not roundStatus was present.
      trackEvent(events)
    }
      .subscribe()
  }

  fun getDataProvider(): IAppDataProvider {
    return mDataProvider
  }

  fun getRecommendedProfile(userId: Int, screen: ScreenEnum): DataStream<GetRecommendedProfileQuery.Data> =
    httpClient.graphqlInterface.getRecommendedProfile(userId, screen)

  fun getGlRanks(channelUrl: String): DataStream<GlRanksQuery.Data> =
    httpClient.graphqlInterface.getGlRanks(channelUrl)

  fun isGroupLeaderboardV2Enabled(): Boolean {
    return appService.getBoolean("group_leaderboard_v2")
  }

  fun isGroupChatEnabled(): Boolean {
    // All three must hold: the group chat flag, not onboarding, and the SDK-initialised flag.
    return appService.getBoolean("is_group_chat_enabled") &&
      !isOnBoarding() &&
      appService.getBoolean("can_sendbird_SDKInitialised")
  }

  fun getChatBackgroundImage(): String {
    return appService.getString("chat_background_image")
  }

  fun isDmEnabled(): Boolean = isDmEnabledInternal()

  private fun isDmEnabledInternal(): Boolean {
    return appService.getBoolean("IS_DM_ENABLE")
  }

  fun getSearch(searchTag: SearchTag): DataStream<GetSearchQuery.Data> {
    return httpClient.graphqlInterface.getSearch(searchTag)
  }

  fun getUserStatus(channelUrl: String, userId: Int): DataStream<GetUserStatusQuery.Data> {
    // Goes through serviceProvider.httpClient rather than the httpClient field.
    return serviceProvider.httpClient.graphqlInterface.getUserStatus(channelUrl, userId)
  }

  fun updateUserStatus(
    channelUrl: String,
    statusType: StatusType,
    userId: Int
  ): DataStream<UpdateUserStatusMutation.Data> {
    return serviceProvider.httpClient.graphqlInterface.updateUserStatus(
      channelUrl,
      statusType,
      userId
    )
  }

  fun isGifInGroupsEnabled(): Boolean =
    appService.getBoolean("is_gif_in_groups_enabled")

  fun getCurrentUserGuid(): String {
    // A missing entry gives an empty string rather than null.
    return device.getString(DeviceStoreKeys.storedValue) ?: ""
  }

  fun getOpponentInfo(channelId: Int): DataStream<GetOpponentInformationForChatWindowQuery.Data> =
    httpClient.graphqlInterface.getOpponentInfo(channelId)

  fun getMessageRequestCount(): DataStream<MessageRequestCountQuery.Data> =
    httpClient.graphqlInterface.getMessageRequestCount()

  /**
   * The interface takes the user guid first and the channel URL second, the reverse of this
   * method's parameters.
   */
  fun declineAndBlock(
    channelUrl: String,
    userGuid: String
  ): DataStream<DeclineAndBlockRequestMutation.Data> =
    httpClient.graphqlInterface.declineAndBlock(
      userGuid,
      channelUrl
    )

  /**
   * Arguments are passed in reverse order, guid before channel URL, as in declineAndBlock.
   */
  fun isBlockedInChannel(channelUrl: String, userGuid: String): DataStream<Boolean> =
    httpClient.graphqlInterface.isBlockedInChannel(
      userGuid,
      channelUrl
    )

  /**
   * Same reversed argument order as isBlockedInChannel.
   */
  fun isBlockedByChannel(channelUrl: String, userGuid: String): DataStream<Boolean> =
    httpClient.graphqlInterface.isBlockedByChannel(
      userGuid,
      channelUrl
    )

  fun getChannelAndConnectionInfo(
    userGuid: String
  ): DataStream<ChannelAndConnectionInfoQuery.Data> =
    httpClient.graphqlInterface.getChannelAndConnectionInfo(userGuid)

  fun getCanCreateRecurring(groupId: String): DataStream<CanCreateRecurringContestsQuery.Data> =
    httpClient.graphqlInterface.getCanCreateRecurring(groupId)

  fun isRecommendedProfileCardEnabled(): Boolean {
    // Read from the experiment config rather than appService.
    return serviceProvider.remoteConfig.getExperiment().getBoolean("recommended_profile_card_experiment", "should_show_reasons_on_recommended_profile")
  }

  fun getLeaderboardTourId(): Int {
    // toInt keeps only the low 32 bits, so a stored 4294967297 becomes 1.
    return appService.getLong("group_leaderboard_tour_id").toInt()
  }

  fun getLeaderboardBannerImage(): String {
    return appService.getString("group_leaderboard_banner_image").orEmpty()
  }

  fun makeGroupAdmin(userId: String, channelUrl: String): DataStream<MakeGroupAdminMutation.Data> {
    return httpClient.graphqlInterface.makeGroupAdmin(userId, channelUrl)
  }

  fun removeAdmin(userId: String, channelUrl: String): DataStream<RemoveAdminFromGroupMutation.Data> {
    return httpClient.graphqlInterface.removeAdmin(userId, channelUrl)
  }

  fun getChannelCardData(channelUrl: String): DataStream<ChannelCardDataQuery.Data> {
    return httpClient.graphqlInterface.getChannelCardData(channelUrl)
  }

  fun getDmChatCardData(opponentProfileId: Int): DataStream<DMChatCardDataQuery.Data> {
    return httpClient.graphqlInterface.getDmChatCardData(opponentProfileId)
  }

  fun isHeadToHeadDmShown(): Boolean {
    return appService.getBoolean("show_head_to_head_dm")
  }

  fun getAutoRotateTimerMillis(): Long {
    // Converts seconds to milliseconds: a config value of 5 gives 5000.
    return appService.getLong("auto_rotate_timer") * 1000L
  }

  fun isShowChatBanners(): Boolean {
    return appService.getBoolean("show_chat_banners")
  }

  fun isChatListH2hEnabled(): Boolean {
    return appService.getBoolean("is_chat_list_h2h_enabled")
  }

  fun isChatListGlBandEnabled(): Boolean {
    return appService.getBoolean("is_chat_list_gl_band_enabled")
  }

  fun isReactionsInChatEnabled(): Boolean {
    // Reads the same flag as showReactionsInChat.
    return showReactionsInChat()
  }

  fun showReactionsInChat(): Boolean {
    return appService.getBoolean("show_reactions_in_chat")
  }

  fun getReactions(): List<ReactionItem> {
    // Returns the same lazily built list on every call.
    return reactionList
  }

  fun getReactionUserDetails(userIds: List<String>): DataStream<ReactionUserDetailsQuery.Data> {
    return httpClient.graphqlInterface.getReactionUserDetails(userIds)
  }

  fun setGroupSelection(selected: Boolean, groupId: String) {
    groupSelected = selected
    selectedGroupId = groupId
  }

  fun hasPendingGroupChange(groupId: String): Boolean {
    // With group g1 selected, asking about g2 gives true and asking about g1 gives false; with
    // nothing selected it is always false.
    return groupSelected && selectedGroupId != groupId
  }

  fun getStoredValue(): String {
    return storedValue
  }
  fun inviteToContest(
    groupList: List<String>,
    inviteCode: String,
    site: String,
  ): DataStream<String> {
    return serviceProvider.httpClient.graphqlInterface
      .inviteToContest(groupList, inviteCode, listOf(), site)
      .map { it.inviteToContestMutation?.message.orEmpty() }
  }

  fun setStoredValue(value: String) {
    storedValue = value
  }

  fun getMaxGroupMemberCount(): Long {
    // Returned as the raw Long with no conversion, unlike getLeaderboardTourId.
    return appService.getLong("max_group_member_count")
  }

  fun isOneToOneChatDisabled(): Boolean {
    return appService.getBoolean("is_one_to_one_chat_disabled")
  }

  fun isNewRecommendedProfileEnabled(): Boolean {
    return appService.getBoolean("is_new_recommended_profile_enabled")
  }
}
