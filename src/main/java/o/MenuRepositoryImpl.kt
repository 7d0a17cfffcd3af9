/*
 * Implements MenuRepository by turning each call into one GraphQL query, mutation or fetch on the
 * injected GraphQLCommunicator. Every method starts with sdkCore(), which hands ErrorModelMapper
 * to the client through withErrorMapper, and then builds the operation object from its own
 * arguments. Optional fields are wrapped through the optional() or optionalValue() helpers.
 * Fifteen methods return the ApolloResponse observable unchanged, two map it to a single Boolean
 * flag, and the rest map it down to its data field. Device is used only by phonebookSyncV2, to
 * encode the phone numbers before they are sent.
 */
package o

import com.app.dream11.core.service.graphql.api.ChatAuthParamsQuery
import com.app.dream11.core.service.graphql.api.ContestShareQuery
import com.app.dream11.core.service.graphql.api.DiscountDetailsQuery
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.core.service.graphql.api.FetchUserLangQuery
import com.app.dream11.core.service.graphql.api.LogoutFromAllDevicesMutation
import com.app.dream11.core.service.graphql.api.MatchDataQuery
import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.core.service.graphql.api.OffersQuery
import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.Social.CanCreateRecurringContestsQuery
import com.app.dream11.core.service.graphql.api.Social.FollowMutation
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.Social.UnFollowMutation
import com.app.dream11.core.service.graphql.api.Social.chat.AcceptMessageRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineAndBlockRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineMessageRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ExitChannelMutation
import com.app.dream11.core.service.graphql.api.Social.chat.FetchUnreadCountOfAGroupQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetSearchQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery
import com.app.dream11.core.service.graphql.api.Social.chat.MakeGroupAdminMutation
import com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.RemoveAdminFromGroupMutation
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation
import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.InviteToContestMutation
import com.app.dream11.core.service.graphql.api.Social.phonbooksync.PhoneBookSyncV2Mutation
import com.app.dream11.core.service.graphql.api.Social.phonbooksync.PhonebookSyncMutation
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation
import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockMutation
import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery
import com.app.dream11.core.service.graphql.api.profile.UserPropertiesQuery
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.CompareDate
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import com.app.dream11.core.service.graphql.api.type.SearchTag
import com.app.dream11.core.service.graphql.api.type.Size
import com.app.dream11.core.service.graphql.api.type.StatusType
import com.app.dream11.model.GetOtpRequest
import com.app.dream11.model.LogoutRequest
import com.app.dream11.model.SendOtpRequest
import org.json.JSONArray

/**
 * Holds no state besides the two injected collaborators and caches nothing, so each method call
 * builds a new operation and a new observable chain.
 */
class MenuRepositoryImpl(
  private val graphqlClient: GraphQLCommunicator,
  private val device: Device
) : MenuRepository {

  /**
   * Evaluated again by every method rather than kept in a field, so each request is made through
   * withErrorMapper(ErrorModelMapper) on graphqlClient. Changing the mapper here changes error
   * handling for every operation in this class.
   */
  private fun sdkCore() = graphqlClient.withErrorMapper(ErrorModelMapper)

  /**
   * Passes only the data field downstream, so callers never see the surrounding response wrapper.
   */
  override fun me(): Observable<MeQuery.Data> = sdkCore().query(MeQuery()).map {
    it.data
  }

  override fun fetchMatchInfoFromTourId(site: String, contentVersion: Int): Observable<FetchMatchInfoFromTourIdQuery.Data> = sdkCore().query(
      FetchMatchInfoFromTourIdQuery(site = site, contentVersion = contentVersion)).map {
    it.data
  }

  /**
   * The fourth query argument is the literal false, so no caller can change it, and only isProject
   * is wrapped as an optional input. The whole ApolloResponse is returned, not just its data.
   */
  override fun matchData(
    siteId: String,
    contentVersion: Int,
    dataVersion: Int,
    isProject: Boolean
  ): Observable<ApolloResponse<MatchDataQuery.Data>> = sdkCore().query(
      MatchDataQuery(siteId, contentVersion, dataVersion, false, isProject.optional())
  )

  /**
   * The parameter names differ from the query fields: dataVersion fills version and contestId
   * fills userContestId. The other parameters map by name, with siteId filling site.
   */
  override fun contestShare(
    siteId: String,
    contentVersion: Int,
    dataVersion: Int,
    contestId: String
  ): Observable<ApolloResponse<ContestShareQuery.Data>> = sdkCore().query(
      ContestShareQuery(
          site = siteId, version = dataVersion, contentVersion = contentVersion,
          userContestId = contestId)
  )

  /**
   * Builds its arguments the same way as contestShare, but maps the response down to its data.
   */
  override fun dynamicContestChatCard(
    siteId: String,
    contentVersion: Int,
    dataVersion: Int,
    contestId: String
  ): Observable<DynamicContestChatCardQuery.Data> = sdkCore().query(
      DynamicContestChatCardQuery(
          site = siteId, version = dataVersion, contentVersion = contentVersion,
          userContestId = contestId)
  ).map {
    it.data
  }

  /**
   * snapshotId is wrapped with Input.values directly, the same factory that optionalValue() uses,
   * rather than with the optional() helper.
   */
  override fun dynamicTeamShareChatCard(
    site: String,
    contentVersion: Int,
    snapshotId: String
  ): Observable<DynamicTeamShareChatCardQuery.Data> = sdkCore().query(
      DynamicTeamShareChatCardQuery(
          site = site, contentVersion = contentVersion,
          snapshotId = Input.values(snapshotId)
      )
  ).map {
    it.data
  }

  /**
   * groupId is passed positionally as the only argument and is not wrapped.
   */
  override fun canCreateRecurringContests(groupId: String): Observable<CanCreateRecurringContestsQuery.Data> = sdkCore().query(
      CanCreateRecurringContestsQuery(groupId)
  ).map {
    it.data
  }

  /**
   * contentVersion is the only input, and it is passed by name without wrapping.
   */
  override fun isUserBannedFromChat(contentVersion: Int): Observable<IsUserBannedFromChatQuery.Data> =
      sdkCore().query(IsUserBannedFromChatQuery(contentVersion = contentVersion)).map {
        it.data
      }

  /**
   * Returns the full response rather than its data, like matchData, and takes no arguments.
   */
  override fun chatAuthParams(): Observable<ApolloResponse<ChatAuthParamsQuery.Data>> =
      sdkCore().query(ChatAuthParamsQuery())

  /**
   * Every PromotionArgs field goes through optional(), which takes only non-null receivers, so
   * these fields are always sent as values.
   */
  override fun myPromotions(
    site: String,
    arguments: PromotionArgs,
    bannerUtmParams: BannerUtmParams?
  ): Observable<ApolloResponse<MyPromotionsQuery.Data>> {
    // This six-argument form is the one sent whenever bannerUtmParams is null, so in that case the
    // query carries no UTM input at all.
    var query = MyPromotionsQuery(
        site, arguments.contentVersion.optional(), arguments.dataVersion.optional(),
        arguments.noOfBanners.optional(), arguments.sections.optional(),
        arguments.bannerTypes.optional()
    )
    // When UTM params are present, the first query object is thrown away and rebuilt with the same
    // six inputs plus bannerUtmParams as a seventh. For example, non-null params produce a query
    // with seven inputs, and null params produce one with six.
    if (bannerUtmParams != null) {
      query = MyPromotionsQuery(
          site, arguments.contentVersion.optional(), arguments.dataVersion.optional(),
          arguments.noOfBanners.optional(), arguments.sections.optional(),
          arguments.bannerTypes.optional(), bannerUtmParams.optional()
      )
    }
    return sdkCore().query(query)
  }


  /**
   * Follow and unfollow take the same guuid string and differ only in the mutation class they
   * send.
   */
  override fun followUser(guuid: String): Observable<ApolloResponse<FollowMutation.Data>> =
      sdkCore().mutate(FollowMutation(guuid))

  override fun unfollowUser(guuid: String): Observable<ApolloResponse<UnFollowMutation.Data>> =
      sdkCore().mutate(UnFollowMutation(guuid))

  /**
   * Returns the full response of the mutation, like the other social mutations around it.
   */
  override fun exitChannel(guid: String): Observable<ApolloResponse<ExitChannelMutation.Data>> =
      sdkCore().mutate(ExitChannelMutation(guid))

  /**
   * Sends the numbers as a plain list input. phonebookSyncV2 sends the same list as one encoded
   * string instead.
   */
  override fun phonebookSync(phoneNumbers: List<String>): Observable<ApolloResponse<PhonebookSyncMutation.Data>> =
      sdkCore().mutate(PhonebookSyncMutation(phoneNumbers.optional()))

  /**
   * If device.encode returns null, orEmpty() turns the result into an empty string, so the
   * mutation is still sent. For example, the list ["98", "99"] becomes the JSON text ["98","99"]
   * before encoding. An empty list becomes [], and duplicate numbers are kept as they are.
   */
  override fun phonebookSyncV2(phoneNumbers: List<String>): Observable<ApolloResponse<PhoneBookSyncV2Mutation.Data>> {
    // The numbers are sent as a device-encoded JSON array with line breaks stripped.
    return sdkCore().mutate(
        PhoneBookSyncV2Mutation(
            device.encode(JSONArray(phoneNumbers).toString()).orEmpty().replace("\n", "")
        )
    )
  }

  /**
   * The entity type is passed through unchanged as the only input.
   */
  override fun getReportAbuseReasons(entitytType: EntityType): Observable<ApolloResponse<GetReportAbuseReasonsQuery.Data>> =
      sdkCore().query(GetReportAbuseReasonsQuery(entitytType))

  /**
   * Both arguments are non-null and wrapped with optional(), so they are always sent as values.
   */
  override fun getRecommendedProfile(
    pageSize: Int,
    screenEnum: ScreenEnum
  ): Observable<GetRecommendedProfileQuery.Data> = sdkCore().query(
      GetRecommendedProfileQuery(pageSize.optional(), screenEnum.optional())
  ).map {
    it.data
  }

  /**
   * mobileNum is passed as a plain argument, while wlsSlug and appInfoBuilder are wrapped as
   * optional inputs.
   */
  override fun sendOtp(req: GetOtpRequest): Observable<VerifyMobileSendOTPMutation.Data> =
      sdkCore().mutate(
          VerifyMobileSendOTPMutation(
              req.mobileNum,
              req.wlsSlug.optional(),
              req.appInfoBuilder.optional()
          )
      ).map {
        it.data
      }

  /**
   * mobileNum and otp are passed as plain arguments, and only appInfoBuilder is wrapped.
   */
  override fun validateOtp(req: SendOtpRequest): Observable<VerifyMobileValidateOTPMutation.Data> =
      sdkCore().mutate(
          VerifyMobileValidateOTPMutation(
              req.mobileNum,
              req.otp,
              req.appInfoBuilder.optional()
          )
      ).map {
        it.data
      }

  // Wrap values as query inputs through the two input factories.
  private fun <V : Any> V.optional() = Input.`$values`(this)
  /**
   * Unlike optional(), this helper accepts a null receiver and hands it to Input.values. The
   * fetch-based feed methods at the end of the class use it, mostly on nullable parameters.
   */
  private fun <V : Any> V?.optionalValue() = Input.values(this)

  /**
   * The only input is the request's appInfoBuilder, wrapped as optional.
   */
  override fun logoutFromAllDevices(req: LogoutRequest): Observable<LogoutFromAllDevicesMutation.Data> =
      sdkCore().mutate(
          LogoutFromAllDevicesMutation(req.appInfoBuilder.optional())
      ).map {
        it.data
      }

  /**
   * reason and userComments are wrapped as optional inputs, and the other four arguments are
   * passed as plain values by name.
   */
  override fun reportMessage(
    userId: Int,
    contentVersion: Int,
    reason: String,
    userComments: String,
    channelUrl: String,
    messageId: String
  ): Observable<ApolloResponse<ReportMessageMutation.Data>> = sdkCore().mutate(
      ReportMessageMutation(
          userId = userId,
          contentVersion = contentVersion,
          reason = reason.optional(),
          userComments = userComments.optional(),
          channelUrl = channelUrl,
          messageId = messageId
      )
  )

  /**
   * The mutation takes its arguments in a different order from this signature: inviteCode first,
   * then the two wrapped lists, then site.
   */
  override fun inviteToContest(
    channelUrl: List<String>,
    inviteCode: String,
    userIdList: List<Int>,
    site: String
  ): Observable<InviteToContestMutation.Data> = sdkCore().mutate(
      InviteToContestMutation(inviteCode, channelUrl.optional(), userIdList.optional(), site)
  ).map {
    it.data
  }

  /**
   * Both values are passed positionally without wrapping.
   */
  override fun miniProfile(profileId: Int, isULPV2: Boolean): Observable<MiniProfileQuery.Data> =
      sdkCore().query(
          MiniProfileQuery(profileId, isULPV2)
      ).map {
        it.data
      }

  override fun search(searchTagType: SearchTag): Observable<GetSearchQuery.Data> = sdkCore().query(
      GetSearchQuery(searchTagType)
  ).map {
    it.data
  }

  /**
   * Identified by a guid string, whereas unblock and block take the numeric blockeeId.
   */
  override fun unblockAndFollow(guid: String): Observable<UnblockAndFollowMutation.Data> =
      sdkCore().mutate(
          UnblockAndFollowMutation(guid)
      ).map {
        it.data
      }

  /**
   * Takes the same Int id as block, so the two can be paired for one user.
   */
  override fun unblock(blockeeId: Int): Observable<UnblockMutation.Data> = sdkCore().mutate(
      UnblockMutation(blockeeId)
  ).map {
    it.data
  }

  override fun block(blockeeId: Int): Observable<BlockMutation.Data> =
      sdkCore().mutate(BlockMutation(blockeeId)).map {
        it.data
      }

  /**
   * type is passed as a plain Int here, but updateUserStatus wraps the same value as an optional
   * input.
   */
  override fun getUserStatus(channelUrl: String, type: Int): Observable<GetUserStatusQuery.Data> =
      sdkCore().query(GetUserStatusQuery(channelUrl, type)).map {
        it.data
      }

  /**
   * statusType is passed directly, and type is wrapped through optional().
   */
  override fun updateUserStatus(
    channelUrl: String,
    statusType: StatusType,
    type: Int
  ): Observable<UpdateUserStatusMutation.Data> =
      sdkCore().mutate(UpdateUserStatusMutation(channelUrl, statusType, type.optional())).map {
        it.data
      }

  /**
   * The Int contestId is the only input.
   */
  override fun getOpponentInformationForChatWindow(contestId: Int): Observable<GetOpponentInformationForChatWindowQuery.Data> =
      sdkCore().query(GetOpponentInformationForChatWindowQuery(contestId)).map {
        it.data
      }

  /**
   * Takes no arguments and maps the response down to its data.
   */
  override fun messageRequestCount(): Observable<MessageRequestCountQuery.Data> =
      sdkCore().query(MessageRequestCountQuery()).map {
        it.data
      }

  /**
   * The mutation receives channelUrl first and then the guid, the reverse of this method's
   * parameter order.
   */
  override fun declineAndBlockRequest(
    useGuid: String,
    channelUrl: String
  ): Observable<DeclineAndBlockRequestMutation.Data> =
      sdkCore().mutate(DeclineAndBlockRequestMutation(channelUrl, useGuid)).map {
        it.data
      }

  /**
   * Maps the response to the acceptMessageRequestV2 flag alone. Because of the safe call, a
   * missing data block maps to null instead of throwing at this step. channelUrl and userGuid are
   * passed in reversed order, as in declineAndBlockRequest.
   */
  override fun acceptMessageRequest(userGuid: String, channelUrl: String): Observable<Boolean?> =
      sdkCore().mutate(AcceptMessageRequestMutation(channelUrl, userGuid)).map {
        it.data?.acceptMessageRequestV2
      }

  /**
   * Follows the same shape as acceptMessageRequest but reads declineMessageRequestV2.
   */
  override fun declineMessageRequest(userGuid: String, channelUrl: String): Observable<Boolean?> =
      sdkCore().mutate(DeclineMessageRequestMutation(channelUrl, userGuid)).map {
        it.data?.declineMessageRequestV2
      }

  /**
   * Takes no arguments and returns only the data field.
   */
  override fun userProperties(): Observable<UserPropertiesQuery.Data> =
      sdkCore().query(UserPropertiesQuery())
          .map {
            it.data
          }

  /**
   * channelUrl is the only input.
   */
  override fun glRanks(channelUrl: String): Observable<GlRanksQuery.Data> =
      sdkCore().query(GlRanksQuery(channelUrl))
          .map {
            it.data
          }

  /**
   * guuid is passed unwrapped as the only input.
   */
  override fun fetchChannelAndConnectionInfo(
    guuid: String
  ): Observable<ChannelAndConnectionInfoQuery.Data> =
      sdkCore().query(ChannelAndConnectionInfoQuery(guuid))
          .map {
            it.data
          }

  /**
   * Here contestId is a String, while getOpponentInformationForChatWindow takes an Int contestId.
   */
  override fun getMappedChatOfContest(contestId: String): Observable<GetMappedChatOfContestQuery.Data> =
      sdkCore().query(GetMappedChatOfContestQuery(contestId))
          .map {
            it.data
          }

  /**
   * groupId is the only input, passed positionally.
   */
  override fun fetchUnreadCountOfAGroup(groupId: String): Observable<FetchUnreadCountOfAGroupQuery.Data> =
      sdkCore().query(FetchUnreadCountOfAGroupQuery(groupId))
          .map {
            it.data
          }

  /**
   * Wraps the single userId in a one-element list because the mutation takes a list, so each call
   * sends exactly one user.
   */
  override fun makeGroupAdmin(
    userId: String,
    channelUrl: String
  ): Observable<MakeGroupAdminMutation.Data> =
      sdkCore().mutate(MakeGroupAdminMutation(channelUrl, listOf(userId)))
          .map {
            it.data
          }

  /**
   * Uses the same one-element list as makeGroupAdmin, so each call removes admin rights from one
   * user.
   */
  override fun removeAdminFromGroup(
    userId: String,
    channelUrl: String
  ): Observable<RemoveAdminFromGroupMutation.Data> =
      sdkCore().mutate(RemoveAdminFromGroupMutation(channelUrl, listOf(userId)))
          .map {
            it.data
          }

  /**
   * Takes no arguments and returns only the data field.
   */
  override fun fetchUserLang(): Observable<FetchUserLangQuery.Data> = sdkCore().query(
      FetchUserLangQuery()
  ).map {
    it.data
  }

  /**
   * channelUrl is passed by name as the only input.
   */
  override fun channelCardData(channelUrl: String): Observable<ChannelCardDataQuery.Data> =
      sdkCore().query(
          ChannelCardDataQuery(channelUrl = channelUrl)
      ).map {
        it.data
      }

  /**
   * Passed a numeric userId, unlike the String ids used by the group admin methods.
   */
  override fun dmChatCardData(userId: Int): Observable<DMChatCardDataQuery.Data> = sdkCore().query(
      DMChatCardDataQuery(userId = userId)
  ).map {
    it.data
  }

  /**
   * siteId is an Int here, but a String in matchData and contestShare.
   */
  override fun discountDetails(siteId: Int): Observable<DiscountDetailsQuery.Data> = sdkCore().query(
      DiscountDetailsQuery(siteId = siteId)
  ).map {
    it.data
  }

  /**
   * The id list is passed directly, without wrapping, so an empty list is sent as it is.
   */
  override fun reactionUserDetails(userIds: List<String>): Observable<ReactionUserDetailsQuery.Data> =
      sdkCore().query(ReactionUserDetailsQuery(userIds)).map {
        it.data
      }

  /**
   * Uses fetch instead of query, as do the three methods after it. Every nullable argument goes
   * through optionalValue(), while slug, the two versions, matchSection and first are passed as
   * plain values. The single matchSection parameter fills the query's plural matchSections field.
   */
  override fun shmeUpcomingMatches(
    slug: String,
    contentVersion: Int,
    dataVersion: Int,
    projectedPrizeCoupons: List<Int>?,
    status: List<FilterValues>?,
    before: String?,
    matchSection: MatchSection,
    first: Int,
    filterUsers: Boolean?,
    filterTours: Boolean?,
    forceRefresh: Boolean?,
    promoteContestsV2: Boolean?
  ): Observable<ApolloResponse<ShmeUpcomingMatchesQuery.Data>> = sdkCore().fetch(
      ShmeUpcomingMatchesQuery(
          slug = slug,
          contentVersion = contentVersion,
          dataVersion = dataVersion,
          projectedPrizeCoupons = projectedPrizeCoupons.optionalValue(),
          status = status.optionalValue(),
          before = before.optionalValue(),
          matchSections = matchSection,
          first = first,
          filterUsers = filterUsers.optionalValue(),
          filterTours = filterTours.optionalValue(),
          forceRefresh = forceRefresh.optionalValue(),
          promoteContestsV2 = promoteContestsV2.optionalValue()
      )
  )

  /**
   * startTime is non-null but is still wrapped with optionalValue(), like the nullable
   * deepLinkSupport.
   */
  override fun myMatchesCarousel(
    slug: String,
    startTime: CompareDate,
    deepLinkSupport: Boolean?
  ): Observable<ApolloResponse<MyMatchesCarouselQuery.Data>> = sdkCore().fetch(
      MyMatchesCarouselQuery(slug, startTime.optionalValue(), deepLinkSupport.optionalValue())
  )

  /**
   * Four of the five inputs are nullable and wrapped with optionalValue(). slug is the only plain
   * argument and is passed last by name.
   */
  override fun offers(
    slug: String,
    size: Size?,
    bannerTypes: List<FeedBannerType>?,
    bannerUtmParams: BannerUtmParams?,
    isHomeFeedV2Enabled: Boolean?
  ): Observable<ApolloResponse<OffersQuery.Data>> =
      sdkCore().fetch(
          OffersQuery(
              size = size.optionalValue(),
              bannerTypes = bannerTypes.optionalValue(),
              bannerUtmParams = bannerUtmParams.optionalValue(),
              isHomeFeedV2Enabled = isHomeFeedV2Enabled.optionalValue(),
              slug = slug
          )
      )

  /**
   * slug is required, and the nullable coupon list is wrapped with optionalValue(), as in
   * shmeUpcomingMatches.
   */
  override fun promotionalMatches(
    slug: String,
    projectedPrizeCoupons: List<Int>?
  ): Observable<ApolloResponse<PromotionalMatchesQuery.Data>> = sdkCore().fetch(
      PromotionalMatchesQuery(slug = slug, projectedPrizeCoupons = projectedPrizeCoupons.optionalValue())
  )
}
