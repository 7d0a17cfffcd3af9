/*
 * Connects the current user to the Sendbird chat SDK and turns SDK channels, users and messages
 * into the app's chat models for the IChatFeature contract. A single ChannelHandler, registered in
 * the second init block, turns SDK callbacks into emissions on the ChannelData, message, typing
 * and reaction subjects that screens subscribe to. Login uses the chat credentials cached in
 * device storage and falls back to server-issued ones, and concurrent logins share one
 * SendBird.connect call. Connection use is reference-counted through currentConnection under
 * lockObject, so each connectChat must be paired with a disconnectChat. Message conversion
 * dispatches on the SDK message class and its customType, decrypting and parsing JSON payloads and
 * settling for plainer models when parsing fails.
 */
package com.app.dream11.chat

import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.Toast
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.interfaces.IAdminMessage
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.models.AdminMessageCTA
import com.app.dream11.chat.models.AdminMessageTemplate
import com.app.dream11.chat.models.ChatAdminMessage
import com.app.dream11.chat.models.ChatAutomaticContestCard
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ChatContestCardMessage
import com.app.dream11.chat.models.ChatMessageTypeSupportHelper
import com.app.dream11.chat.models.ChatTemplateAdminMessage
import com.app.dream11.chat.models.ChatType
import com.app.dream11.chat.models.ChatUser
import com.app.dream11.chat.models.GifStickerMediaMessage
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant
import com.app.dream11.chat.models.GroupUser
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.models.TextMessage
import com.app.dream11.chat.models.UnsupportedMessage
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.core.service.graphql.api.ChatAuthParamsQuery
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.FetchUnreadCountOfAGroupQuery
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ChatServiceCredentials
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.NewEvents
import com.google.gson.Gson
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.GroupChannelParams
import com.sendbird.android.Member
import com.sendbird.android.ReactionEvent
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import com.sendbird.android.UserMessage
import common.AppUtils
import common.BaseFeature
import common.BuildConfig
import common.CreateMyGroups
import common.JsonUtils
import common.MatchScreen
import common.MobitoConfig
import common.NumberOfGroups
import common.OpenChatTracker
import common.OriginPosition
import common.OriginScreen
import common.ServiceProvider
import common.TaskExecutor
import common.TextMessageData
import common.ToastUtils
import common.Trackable
import common.getAppSendbirdConnected
import common.getAppSendbirdDisconnected
import io.reactivex.subjects.PublishSubject
import o.`ComponentActivity$2$2`
import o.`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`
import o.`MetadataRepo$Node`
import o.getCurrentMetadata
import o.getMetadataList
import o.readUnsignedShort
import o.unregisterObserver
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Implements both interfaces itself, and getSendBirdDataExtractor returns this same instance,
 * which is what MobitoSendbird and ChatFeatureContants.getChannelFromGroupChannel receive as their
 * extractor.
 */
class SendbirdChatFeature(dataProvider: IAppDataProvider, serviceProvider: ServiceProvider) : BaseFeature(dataProvider, serviceProvider),
  IChatFeature, ISendbirdDataExtractor {

  /**
   * Keys under which networkConnectionHandler and channelEventHandler are registered with SendBird
   * in the second init block.
   */
  private val connectionIdentifier = "com.app.dream11.chat.CONNECTION_IDENTIFIER"
  private val channelIdentifier = "com.app.dream11.chat.CHANNEL_HANDLER"

  /**
   * Registered as the SendBird connection handler. getUser also pushes CONNECTION_SUCCESS through
   * it after every login path, and subscribers reach it through
   * subscribeNetworkConnectionEventHandler.
   */
  private val networkConnectionHandler = RxNetworkConnectionHandler()
  /**
   * PublishSubjects deliver only to observers subscribed at the moment of emission, so SDK events
   * that arrive before a screen subscribes are not replayed.
   */
  private val channelMessageEventObservable: PublishSubject<GroupMessageEvent> = PublishSubject.create()
  private val messageReactionEventObservable: PublishSubject<MessageReactionEvent> = PublishSubject.create()
  private val channelTypingEventObservable: PublishSubject<GroupTypingEvent> = PublishSubject.create()
  /**
   * Carries channel list changes, each tagged with a ChannelEvent. Both the SDK handler callbacks
   * and the onMessageSent, onMessageRead and notifyOnGroupUpdate paths feed it.
   */
  private var channelDataSubject = PublishSubject.create<ChannelData>()

  /**
   * initServices is called on this only when the can_sendbird_SDKInitialised flag is set.
   */
  private val sendbirdConnectionService = serviceProvider.getSendbirdService()
  /**
   * Used to compare the cached chat user id with the app user id. The credential getters and
   * setters call create() again rather than using this instance.
   */
  private val storage = dataProvider.getDevice().getStorage().create()
  private val gson = Gson()
  /**
   * Holds at most 40 converted users, keyed by Sendbird user id. The least recently used entry is
   * evicted once a 41st distinct user is converted.
   */
  private val userMetaDataCache = LruCache<String, IChatUser>(40)
  /**
   * Emitters waiting on the SendBird.connect call that is in flight. A hash set keeps each emitter
   * once, and the set is cleared under lockObject after the connect callback has delivered to all
   * of them.
   */
  private val connectionHandlers = hashSetOf<getCurrentMetadata<IChatUser>>()
  /**
   * True from the moment a SendBird.connect call starts until its callback has notified every
   * waiting emitter.
   */
  private var isConnecting = false
  /**
   * Used only in automator builds, where it supplies the user and channel info in place of SDK
   * calls.
   */
  private val mobitoSendbird = MobitoSendbird(MobitoConfig, getSendBirdDataExtractor())
  /**
   * Maps SendBirdException codes to user-facing text for mapToErrorModel. It is built during
   * construction, so the three overridable code getters are called before the init blocks run. The
   * flood protection code maps to an empty message.
   */
  private val errorMap = mapOf(
      400108 to "Unable to connect to the chat server. Please try again in a while.",
      400301 to "There seems to be an error with chats. Please try again in a while.",
      900400 to "You cannot join this group because the maximum limit of participants has been reached.",
      400302 to "Unable to connect to the chat server. Please try again in a while.",
      900065 to "Your image was detected as spam and removed. Please upload another image.",
      900066 to "Your image was detected as spam and removed. Please upload another image.",
      800240 to "Something went wrong with your image upload. Please try again.",
      800220 to "Connection problem!",
      800120 to "Connection problem!",
      800180 to "Connection problem!",
      400750 to "You cannot rejoin this group as the group admin has removed you.",
      900060 to "Sharing personal details is restricted on chat to ensure your account's safety and security",
      getFloodProtectionErrorCode() to "",
      getResourceNotFoundErrorCode() to "There seems to be an error with chats. Please try again in a while.",
      400202 to "This participant has already been removed from the group"

  )

  /**
   * Guards currentConnection, connectionHandlers and the checks of isConnecting made under the
   * lock.
   */
  private val lockObject = Any()

  /**
   * Kotlin runs initialisers in declaration order. This block therefore runs after mobitoSendbird
   * has been constructed and before channelEventHandler exists.
   */
  init {
    if (BuildConfig.isAutomatorBuild) {
      MobitoConfig.setDeviceId(dataProvider.getDevice().getDeviceId())
    }
  }

  /**
   * Every callback first returns on a null channel. Each one then converts the SDK channel through
   * getChatChannel before emitting, so subscribers never see raw SDK objects.
   */
  private val channelEventHandler = object : SendBird.ChannelHandler() {
    // Emits on every typing change, including an empty list when everyone stops typing. Users are
    // converted through the LRU cache.
    override fun onTypingStatusUpdated(channel: GroupChannel?) {
      if (channel == null) return
      val typingUsers = arrayListOf<IChatUser>()
      channel.typingUsers.mapTo(typingUsers) { getUserObject(it) }
      channelTypingEventObservable.onNext(GroupTypingEvent(typingUsers, channel.url))
    }

    // createMessageModel returns null only for a null message, which this method has already
    // excluded. Unsupported types therefore still arrive downstream as UnsupportedMessage.
    override fun onMessageReceived(channel: BaseChannel?, message: BaseMessage?) {
      if (channel == null || message == null || channel !is GroupChannel) return
      val convertedMessage: IMessage = createMessageModel(message) ?: return
      val convertedChannel = getChatChannel(channel)
      // The channel list update is emitted before the message event, so list observers see the new
      // channel state first.
      channelDataSubject.onNext(ChannelData(listOf(convertedChannel), ChannelEvent.ON_NEW_MESSAGE))
      channelMessageEventObservable.onNext(GroupMessageEvent(convertedMessage, convertedChannel.getChannelUrl()))
      // A notification is raised only for non-admin messages on push-enabled channels, and only
      // when shouldShowNotification agrees for that chat id.
      if (convertedMessage !is IAdminMessage && convertedChannel.isPushEnabled()) {
        val chatNotificationModel = convertedChannel.mapToChatNotificationModel(convertedMessage)
        if (shouldShowNotification(chatNotificationModel.getChatId())) {
          ChatNotificationHelper.makeChatNotification(
              dataProvider.getDevice()
                  .getContext(), chatNotificationModel
          )
        }
      }
    }

    // The current user leaving becomes a REMOVE for that channel. Any other member leaving becomes
    // an UPDATE through notifyOnGroupUpdate.
    override fun onUserLeft(channel: GroupChannel?, user: User?) {
      if (channel == null) return
      if (isCurrentUser(user)) {
        channelDataSubject.onNext(ChannelData(listOf(getChatChannel(channel)), ChannelEvent.REMOVE))
      } else {
        notifyOnGroupUpdate(channel)
      }
    }

    override fun onReactionUpdated(channel: BaseChannel?, event: ReactionEvent?) {
      if (channel == null || event == null) return
      messageReactionEventObservable.onNext(MessageReactionEvent(channel.url, event))
    }

    // Only invitations to one-to-one channels trigger an update. Invitations to group channels
    // emit nothing.
    override fun onUserReceivedInvitation(channel: GroupChannel?, inviter: User?, invitees: MutableList<User>?) {
      if (channel == null) return
      if (getChatChannel(channel) is IOneToOneChatChannel) {
        notifyOnGroupUpdate(channel)
      }
    }

    // The current user joining becomes an INSERT, so the channel appears in lists. Another member
    // joining becomes an UPDATE.
    override fun onUserJoined(channel: GroupChannel?, user: User?) {
      if (channel == null) return
      if (isCurrentUser(user)) {
        channelDataSubject.onNext(ChannelData(listOf(getChatChannel(channel)), ChannelEvent.INSERT))
      } else {
        notifyOnGroupUpdate(channel)
      }
    }

    // Freeze and unfreeze are forwarded only for group channels. Other BaseChannel kinds are
    // dropped.
    override fun onChannelFrozen(channel: BaseChannel?) {
      channel?.let {
        if (it is GroupChannel) {
          channelDataSubject.onNext(ChannelData(listOf(getChatChannel(it)), ChannelEvent.FREEZE))
        }
      }
    }

    override fun onChannelUnfrozen(channel: BaseChannel?) {
      channel?.let {
        if (it is GroupChannel) {
          channelDataSubject.onNext(ChannelData(listOf(getChatChannel(it)), ChannelEvent.UNFREEZE))
        }
      }
    }

    // MUTE is emitted only when the muted user's Sendbird id equals the app user id as a string.
    // Mutes of other members produce no event.
    override fun onUserMuted(channel: BaseChannel?, user: User?) {
      channel?.let {
        if (it is GroupChannel && getUserId().toString() == user?.userId) {
          channelDataSubject.onNext(ChannelData(listOf(getChatChannel(it)), ChannelEvent.MUTE))
        }
      }
    }
  }

  /**
   * This block must come after channelEventHandler is declared, because initialisers run in order
   * and the handler would still be null here otherwise. When the flag is off, no handlers are
   * registered and the subjects receive no SDK events.
   */
  init {
    if (serviceProvider.getAppServices().getBoolean("can_sendbird_SDKInitialised")) {
      sendbirdConnectionService.initServices()
      SendBird.addConnectionHandler(connectionIdentifier, networkConnectionHandler)
      SendBird.addChannelHandler(channelIdentifier, channelEventHandler)
    }
  }

  /**
   * In the background every notification is shown. In the foreground OpenChatTracker.shouldNotify
   * decides for that chat id.
   */
  private fun shouldShowNotification(chatId: String): Boolean {
    return if (!DreamApplication.getInstance().isAppInForeground())
      true
    else {
      OpenChatTracker.shouldNotify(chatId)
    }
  }

  /**
   * The two nullable overloads return false unless both the SDK's current user and the argument
   * are non-null, and only then delegate to the String overload.
   */
  fun isCurrentUser(user: User?): Boolean {
    return if (SendBird.getCurrentUser() != null && user != null) {
      isCurrentUser(user.userId)
    } else {
      false
    }
  }

  fun isCurrentUser(user: IChatUser?): Boolean {
    return if (SendBird.getCurrentUser() != null && user != null) isCurrentUser(user.getUserId()) else false
  }

  /**
   * Reads SendBird.getCurrentUser() directly. Callers with nullable input go through the overloads
   * above, which first check that a current user exists.
   */
  fun isCurrentUser(userId: String): Boolean {
    return userId == SendBird.getCurrentUser().userId
  }

  /**
   * The cast runs inside the mapping, so a channel id that resolves to a non-group channel fails
   * with ClassCastException. getOneOnChannelById below has the same rule for one-to-one channels.
   */
  override fun getGroupChannelById(id: String): unregisterObserver<IGroupChatChannel> {
    return getGroupById(id).values(`MetadataRepo$Node`<IChatChannel, IGroupChatChannel> { it as IGroupChatChannel })
  }

  override fun getOneOnChannelById(id: String): unregisterObserver<IOneToOneChatChannel> {
    return getGroupById(id).values(`MetadataRepo$Node`<IChatChannel, IOneToOneChatChannel> { it as IOneToOneChatChannel })
  }

  override fun getSendBirdDataExtractor(): ISendbirdDataExtractor {
    return this
  }

  /**
   * Built once and handed to every contest card model, so each card can request its dynamic data
   * with its own tour, match, contest and wlsSlug values. Errors are printed by the
   * InstrumentAction lambda.
   */
  private val queryObservable: (ChatContestCard) -> unregisterObserver<DynamicContestChatCardQuery.Data> = {
    this@SendbirdChatFeature
        .getContestDynamicCardData(
            it.match.tour.tourId,
            it.match.matchId,
            it.match.contestCardMetaInfo.id,
            it.match.wlsSlug
        )
        .InstrumentAction(getMetadataList<Throwable> { error ->
          error.printStackTrace()
        })
  }

    /**
     * The team share counterpart of queryObservable, keyed only by teamShareId. Unlike
     * queryObservable, it attaches no error printing.
     */
    private val teamShareQueryObservable: (TeamShareCardModel) -> unregisterObserver<DynamicTeamShareChatCardQuery.Data> = {
        serviceProvider.getHttpClient()
            .getChatClient()
            .getDynamicTeamShareChatCard(
                it.teamShareId
            )
    }

  /**
   * Returns the subjects themselves, so every subscriber shares one hot stream per event kind.
   */
  override fun subscribeChannelEvents(): unregisterObserver<ChannelData> {
    return channelDataSubject
  }

  override fun subscribeTypingEvent(): unregisterObserver<GroupTypingEvent> {
    return channelTypingEventObservable
  }

  override fun subscribeMessageEvents(): unregisterObserver<GroupMessageEvent> {
    return channelMessageEventObservable
  }

  override fun subscribeMessageReactionEvent(): unregisterObserver<MessageReactionEvent> {
    return messageReactionEventObservable
  }

  /**
   * Lists joined channels of all three custom types, ordered by latest last message and capped at
   * limit.
   */
  override fun getChatListQuery(limit: Int): GroupChannelListQuery {
    return getGroupChannelQuery(
        listOf(ChatType.GROUP_CHAT.name, ChatType.DM.name, ChatType.X.name),
        GroupChannelListQuery.MemberStateFilter.JOINED,
        limit
    )
  }

  /**
   * Uses no member state filter and the default limit of 100.
   */
  override fun getGroupListQuery(): GroupChannelListQuery {
    return getGroupChannelQuery(listOf(ChatType.GROUP_CHAT.name))
  }

  /**
   * Chat requests are DM channels in which the user is still in the INVITED state.
   */
  override fun getChatRequestListQuery(): GroupChannelListQuery {
    return getGroupChannelQuery(listOf(ChatType.DM.name), GroupChannelListQuery.MemberStateFilter.INVITED)
  }

  /**
   * Empty channels are included, so a group without messages still appears. A null
   * memberStateFilter leaves the SDK default in place.
   */
  private fun getGroupChannelQuery(
    customTypes: List<String>,
    memberStateFilter: GroupChannelListQuery.MemberStateFilter? = null,
    limit: Int = 100
  ): GroupChannelListQuery {
    val query = GroupChannel.createMyGroupChannelListQuery()
    query.setCustomTypesFilter(customTypes)
    query.setIncludeEmpty(true)
    query.setLimit(limit)
    query.setOrder(GroupChannelListQuery.Order.LATEST_LAST_MESSAGE)
    if (memberStateFilter != null) {
      query.setMemberStateFilter(memberStateFilter)
    }
    return query
  }

  override fun connectChat(): unregisterObserver<IChatUser> {
    // The lambda increments currentConnection under lockObject. disconnectChat(false) undoes one
    // increment, so callers should pair the two calls.
    return getUser().Instrument(getMetadataList<readUnsignedShort> {
      synchronized(lockObject) {
        currentConnection++
      }
    })
  }

  @Volatile
  private var currentConnection = 0

  /**
   * With b false the count drops, floored at zero, and Sendbird disconnects when it reaches zero.
   * Example: after two connectChat calls, the first disconnectChat(false) takes 2→1 and keeps the
   * connection, the second takes 1→0 and disconnects. A further call leaves 0 and disconnects
   * again. With b true it always disconnects and resets.
   */
  override fun disconnectChat(b: Boolean) {
    synchronized(lockObject) {
      if (!b) {
        currentConnection = if (currentConnection > 0) currentConnection - 1 else 0
        if (currentConnection == 0) {
          disconnectSendbird()
          currentConnection = 0
        }
      } else {
        disconnectSendbird()
        currentConnection = 0
      }
    }
  }

  override fun getFeature(): BaseFeature {
    return this
  }

  override fun isConnected(): Boolean {
    // Only the OPEN state counts, so CONNECTING and CLOSED both report false.
    return SendBird.ConnectionState.OPEN == SendBird.getConnectionState()
  }

  /**
   * Tries the cached credentials first and goes to the server only when the cache yields null, for
   * example after a user switch or a cleared cache.
   */
  private fun getChatCredentials(): unregisterObserver<ChatServiceCredentials> {
    val value = getChatCredentialsFromLocalStorage()?.let { unregisterObserver.values(it) }
    return value ?: getChatCredentialsFromServer()
  }

  /**
   * Skips the local cache entirely. connectOrRenewToken uses it after an authentication failure so
   * that a stale cached token is replaced.
   */
  private fun connectSendbirdUsingServerCredentials(): unregisterObserver<IChatUser> {
    return getChatCredentialsFromServer()
        .toString { loginUserOnSendbird(it.userId, it.accessToken) }
  }

  /**
   * The first lambda stores the returned id and token. The second builds ChatServiceCredentials
   * from the same response. The !! operators throw when the response carries no data.
   */
  private fun getChatCredentialsFromServer(): unregisterObserver<ChatServiceCredentials> {
    return serviceProvider.getHttpClient().getChatClient().getChatAuthParams()
        .values(getMetadataList<`ComponentActivity$2$2`<ChatAuthParamsQuery.Data>> {
          saveChatAuthParams(it.valueOf()!!.me.sendBirdToken.userId, it.valueOf()!!.me.sendBirdToken.token)
        })
        .values(`MetadataRepo$Node`<`ComponentActivity$2$2`<ChatAuthParamsQuery.Data>, ChatServiceCredentials> {
          ChatServiceCredentials(it.valueOf()!!.me.sendBirdToken.userId, it.valueOf()!!.me.sendBirdToken.token)
        })
  }

  /**
   * A cached chat id that differs from the app user id as a string wipes both stored keys and
   * returns null, so the credentials of a previously logged-in account are never reused. Only when
   * the ids match and both values are non-empty are credentials returned.
   */
  private fun getChatCredentialsFromLocalStorage(): ChatServiceCredentials? {
    val id = getChatUserId()
    val token = getChatUserToken()
    if (id != storage.getUserId().toString()) {
      clearChatCredentials()
      return null
    }
    return if (AppUtils.isEmpty(id) || AppUtils.isEmpty(token)) {
      null
    } else {
      ChatServiceCredentials(id, token)
    }
  }

  /**
   * Writes the id and the token under separate keys. Both are read back by
   * getChatCredentialsFromLocalStorage.
   */
  private fun saveChatAuthParams(userId: String, token: String) {
    setChatUserId(userId)
    setChatUserToken(token)
  }

  /**
   * Returns the empty default when nothing is stored under USER_ID. USER_TOKEN below behaves the
   * same way.
   */
  private fun getChatUserId(): String {
    return dataProvider.getDevice().getStorage().create().getString(USER_ID, "")
  }

  private fun getChatUserToken(): String {
    return dataProvider.getDevice().getStorage().create().getString(USER_TOKEN, "")
  }

  private fun setChatUserId(id: String) {
    dataProvider.getDevice().getStorage().create().putString(USER_ID, id)
  }

  private fun setChatUserToken(token: String) {
    dataProvider.getDevice().getStorage().create().putString(USER_TOKEN, token)
  }

  /**
   * Automator builds return the MobitoSendbird user. Otherwise an SDK user matching the cached
   * chat id is reused without reconnecting, and anything else goes through loginUser. Both real
   * paths emit CONNECTION_SUCCESS. The try catches only exceptions thrown while the chain is being
   * assembled.
   */
  private fun getUser(): unregisterObserver<IChatUser> {
    return try {
      if (BuildConfig.isAutomatorBuild) {
        unregisterObserver.values(mobitoSendbird.getUser())
      } else {
        (
            if (isUserAlreadyLoggedIn()) {
              SendBird.getCurrentUser()
                  .let {
                    unregisterObserver.values(
                        getUserObject(it)
                    )
                  }
            } else {
              loginUser()
            }
            ).values(getMetadataList<IChatUser> { networkConnectionHandler.emitEvent(ConnectionEvent.CONNECTION_SUCCESS) })
      }
    } catch (e: Exception) {
      unregisterObserver.Instrument(Exception("Chat initialisation error"))
    }
  }

  private fun isUserAlreadyLoggedIn(): Boolean {
    // Compares the SDK's logged-in user with the cached chat id, so a cached id from another
    // account forces a fresh login.
    return SendBird.getCurrentUser() != null && SendBird.getCurrentUser().userId == getChatUserId()
  }

  private fun loginUserOnSendbird(userId: String, token: String): unregisterObserver<IChatUser> {
    // Adapts the callback-based login to unregisterObserver by handing the emitter to the overload
    // below.
    return unregisterObserver.values(`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`<IChatUser> { emitter ->
      loginUserOnSendbird(userId, token, emitter)
    })
  }

  /**
   * When a connect is already running, the emitter joins connectionHandlers under the lock. If the
   * connect finished between the unlocked check and the lock, the call recurses and starts a new
   * connect. Example: A starts a connect; B arrives before the callback and is added; the callback
   * delivers the same user or the same mapped error to both, completes them, clears the set and
   * resets isConnecting.
   */
  private fun loginUserOnSendbird(userId: String, token: String, emitter: getCurrentMetadata<IChatUser>) {
    if (isConnecting) {
      val added = synchronized(lockObject) {
        if (isConnecting) {
          connectionHandlers.add(emitter)
          true
        } else {
          false
        }
      }
      if (!added) loginUserOnSendbird(userId, token, emitter)
    } else {
      isConnecting = true
      connectionHandlers.add(emitter)
      SendBird.connect(userId, token) { user, e ->
        synchronized(lockObject) {
          connectionHandlers.forEach {
            if (e != null) {
              it.onError(e.mapToErrorModel())
            } else {
              it.onNext(getUserObject(user))
              sendSendbirdConnectedEvent()
            }
            it.onComplete()
          }
          connectionHandlers.clear()
          isConnecting = false
        }
      }
    }
  }

  private fun sendSendbirdConnectedEvent() {
    // Runs on TaskExecutor and reads the current screen name when the task executes, not when it
    // is queued. The disconnected event below works the same way.
    TaskExecutor.execute {
      val screen = platformServices.getScreenName()
      trackEvent(getAppSendbirdConnected(MatchScreen(screen)))
    }
  }

  private fun sendSendbirdDisconnectedEvent() {
    TaskExecutor.execute {
      val screen = platformServices.getScreenName()
      trackEvent(getAppSendbirdDisconnected(MatchScreen(screen)))
    }
  }

  private fun loginUser(): unregisterObserver<IChatUser> {
    // After connecting, the push token is registered if it has not been already, and the same user
    // is passed on.
    return connectOrRenewToken()
        .toString { sendFirebaseTokenIfRequired(it) }
  }

  private fun connectOrRenewToken(): unregisterObserver<IChatUser> {
    // On an authentication failure, credentials are fetched from the server and the connect is
    // retried once. Any other error propagates. Example: a SendBirdException with code 400302
    // becomes an ErrorModel with httpCode 400302 in mapToErrorModel, which makes
    // isSendbirdAuthenticationFailed true.
    return getChatCredentials()
        .toString { loginUserOnSendbird(it.userId, it.accessToken) }
        .valueOf(object : `MetadataRepo$Node`<Throwable, unregisterObserver<IChatUser>> {
          override fun apply(e: Throwable): unregisterObserver<IChatUser> {
            if (isSendbirdAuthenticationFailed(e)) {
              return connectSendbirdUsingServerCredentials()
            }
            return unregisterObserver.Instrument(e)
          }
        })
  }

  private fun isSendbirdAuthenticationFailed(e: Throwable): Boolean {
    // Only an ErrorModel qualifies, so raw SendBirdExceptions that have not been mapped are never
    // treated as authentication failures.
    return e is ErrorModel && e.error.httpCode == AUTHENTICATION_FAILED_ERROR_CODE
  }

  override fun subscribeNetworkConnectionEventHandler(): unregisterObserver<ConnectionEvent> {
    return networkConnectionHandler.getSubject()
  }

  // region For notification
  override fun isNotificationTokenRegistered(): Boolean {
    // This flag is written by sendFirebaseToken with the result of the registration, so a failed
    // registration leaves it false and the next login tries again.
    return dataProvider.getDevice().getStorage().create().isNotificationTokenRegistered()
  }

  private fun sendFirebaseTokenIfRequired(user: IChatUser): unregisterObserver<IChatUser> {
    // The emitted value is always the logged-in user, whether or not a token had to be sent.
    return if (!isNotificationTokenRegistered()) {
      sendFirebaseToken().values(`MetadataRepo$Node`<Boolean, IChatUser> { user })
    } else {
      unregisterObserver.values(user)
    }
  }

  private fun sendFirebaseToken(): unregisterObserver<Boolean> {
    // Fetches the device token, registers it with the SDK, and stores the resulting boolean as the
    // registered flag.
    return FirebaseTokenHelper.getToken()
        .toString { registerForPush(it) }
        .values(getMetadataList<Boolean> { dataProvider.getDevice().getStorage().create().setNotificationTokenRegistered(it) })
  }

  override fun registerForPush(token: String): unregisterObserver<Boolean> {
    // Emits true only when the SDK reports SUCCESS for the token.
    return unregisterObserver.values(`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`<Boolean> { emitter ->
      SendBird.registerPushTokenForCurrentUser(token, false) { status, e ->
        if (e != null) {
          emitter.onNext(false)
        }
        emitter.onNext(status == SendBird.PushTokenRegistrationStatus.SUCCESS)
      }
    })
  }

  private fun unregisterForPush(): unregisterObserver<Boolean> {
    // With no cached credentials there is nothing to unregister, so true is emitted without
    // connecting. Otherwise the code logs in first, then fetches the token and unregisters all
    // tokens. Both the success and the error lambdas force a disconnect.
    return if (getChatCredentialsFromLocalStorage() == null) {
      unregisterObserver.values(true)
    } else {
      val tokenObservable = FirebaseTokenHelper.getToken()
      loginUser()
          .Instrument(`MetadataRepo$Node`<IChatUser, unregisterObserver<String>> { tokenObservable })
          .Instrument(`MetadataRepo$Node`<String, unregisterObserver<Boolean>> { unregisterPushObservable(it) })
          .Instrument(1L)
          .`$values`(false)
          .values(getMetadataList<Boolean> { disconnectChat(true) })
          .InstrumentAction(getMetadataList<Throwable> { disconnectChat(true) })
    }
  }

  private fun unregisterPushObservable(token: String): unregisterObserver<Boolean> {
    // In the callback, Sendbird is disconnected and credentials are cleared before any emission,
    // whatever the outcome. The result is true when the callback reports no exception and false
    // otherwise. Each emission first checks isDisposed.
    return unregisterObserver.values(`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`<Boolean> { emitter ->
      SendBird.unregisterPushTokenAllForCurrentUser {
        disconnectChat(true)
        clearChatCredentials()
        if (it != null && !emitter.isDisposed) {
          emitter.onNext(false)
        } else if (it == null && !emitter.isDisposed) {
          emitter.onNext(true)
        }

        if (!emitter.isDisposed) emitter.onComplete()
      }
    })
  }

  private fun clearChatCredentials() {
    // Empty values make getChatCredentialsFromLocalStorage return null, and isUserAlreadyLoggedIn
    // stops matching an SDK user that has a real id.
    setChatUserId("")
    setChatUserToken("")
  }

  // endregion

  private fun disconnectSendbird() {
    SendBird.disconnect {
      sendSendbirdDisconnectedEvent()
    }
    if (AppUtils.isDebugBuild()) {
      Handler(Looper.getMainLooper()).post {
        ToastUtils.show(dataProvider.getDevice().getContext(), "Senbird disconnected", Toast.LENGTH_SHORT)
      }
    }
  }

  /**
   * Non-group channels are ignored. For a group channel it emits UPDATE with the freshly converted
   * channel.
   */
  fun notifyOnGroupUpdate(group: BaseChannel) {
    if (group is GroupChannel) {
      channelDataSubject.onNext(ChannelData(listOf(getChatChannel(group)), ChannelEvent.UPDATE))
    }
  }

  /**
   * A user or file message counts as supported when its customType appears in either the user or
   * the file supported list. Admin messages are always supported, and null is not.
   */
  private fun isSupportedMessageType(message: BaseMessage?): Boolean {
    return message?.let {
      if (it is FileMessage || it is UserMessage) {
        if (ChatMessageTypeSupportHelper.isSupportedUserMessageCustomTypes(it.customType)) {
          return@let true
        }

        if (ChatMessageTypeSupportHelper.isSupportedFileMessageCustomTypes(it.customType)) {
          return@let true
        }
      }

      return@let it is AdminMessage
    } ?: false
  }

  override fun getMessage(message: BaseMessage?): IMessage? {
    return createMessageModel(message)
  }

  private fun createMessageModel(message: BaseMessage?): IMessage? {
    // Unsupported types are diverted first, so the customType switches below only ever see
    // supported messages. Example: a UserMessage with customType CONTEST_CARD_MESSAGE reaches
    // createContestCardMessage, and any other supported customType falls through to
    // createTextMessageModel.
    if (!isSupportedMessageType(message) && message != null) {
      return UnsupportedMessage(message)
    }
    return when (message) {
      is UserMessage -> {
        when (message.customType) {
          "CONTEST_CARD_MESSAGE" -> createContestCardMessage(message)
            "TEAM_SHARE_CARD_MESSAGE" -> createTeamShareCardMessage(message)
          else -> createTextMessageModel(message)
        }
      }
      is FileMessage -> {
        if (message.customType == "GIF_STICKER_MESSAGE") {
          createGifMediaMessage(message)
        } else {
          createFileMessageModel(message)
        }
      }
      is AdminMessage -> {
        if (message.customType == "DREAM11_ADMIN_MESSAGE") {
          createAdminTemplateMessageModel(message)
        } else {
          createAdminMessageModel(message)
        }
      }
      else -> null
    }
  }

  /**
   * A REPLY_MESSAGE parses data as JSON for the parent. Otherwise non-blank data is read by Gson
   * as TextMessageData. Malformed data yields a null reply or a null content, but a TextMessage is
   * still returned.
   */
  private fun createTextMessageModel(userMessage: UserMessage): TextMessage {
    val user = userMessage.sender
    val userObject = getUserObject(user)
    var content: TextMessageData? = null
    var replyMessage: ReplyMessage? = null
    if (userMessage.customType == "REPLY_MESSAGE") {
      replyMessage = try {
        extractReplyMessage(JSONObject(userMessage.data))
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }
    } else {
      userMessage.data?.let {
        if (it.trim().isNotBlank()) {
          content = try {
            gson.fromJson(userMessage.data, TextMessageData::class.java)
          } catch (e: Exception) {
            e.printStackTrace()
            null
          }
        }
      }
    }
    return TextMessage(userMessage, userObject, content, replyMessage)
  }

  private fun createGifMediaMessage(fileMessage: FileMessage): GifStickerMediaMessage {
    val user = fileMessage.sender
    val userObject = getUserObject(user)
    var mediaId = ""
    var mediaUrl = ""
    var mediaType = ""
    var replyMessage: ReplyMessage? = null
    var width = 0
    var height = 0
    var caption: String? = null

    // The caption and the reply are set before the gif object is read. If the gif key is missing,
    // the JSON exception keeps them, along with any media fields already assigned, while the
    // remaining fields stay at their empty or zero defaults.
    fileMessage.data?.let {
      try {
        JSONObject(fileMessage.data).also { json ->
          caption = ChatFeatureContants.extractFileMessageCaption(json)
          replyMessage = extractReplyMessage(json)
          json.getJSONObject(
              GroupChatMessageContractConstant.GIF_STICKER_KEY
          ).run {
            mediaId = getString(GroupChatMessageContractConstant.GIF_STICKER_MEDIA_ID_KEY)
            mediaType = getString(GroupChatMessageContractConstant.GIF_STICKER_MEDIA_TYPE_KEY)
            mediaUrl = getString(GroupChatMessageContractConstant.GIF_STICKER_MEDIA_URL_KEY)
            height = getInt(GroupChatMessageContractConstant.GIF_STICKER_HEIGHT)
            width = getInt(GroupChatMessageContractConstant.GIF_STICKER_WIDTH)
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    return GifStickerMediaMessage(
        fileMessage, caption,
        userObject, replyMessage, mediaId, mediaType, mediaUrl, height, width
    )
  }

  private fun createFileMessageModel(fileMessage: FileMessage): com.app.dream11.chat.models.FileMessage {
    val user = fileMessage.sender
    val userObject = getUserObject(user)
    var caption: String? = null
    var replyMessage: ReplyMessage? = null
    // Only FILE_IMAGE_REPLY_MESSAGE carries JSON with a reply and a caption. Every other file
    // message uses its raw data string as the caption.
    if (fileMessage.customType == "FILE_IMAGE_REPLY_MESSAGE") {
      try {
        JSONObject(fileMessage.data).also {
          replyMessage = extractReplyMessage(it)
          caption = ChatFeatureContants.extractFileMessageCaption(it)
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } else {
      caption = fileMessage.data
    }
    return com.app.dream11.chat.models.FileMessage(fileMessage, caption, userObject, replyMessage)
  }

  private fun createContestCardMessage(userMessage: UserMessage): ChatContestCardMessage {
    val user = userMessage.sender
    val userObject = getUserObject(user)
    // The payload is decrypted before parsing. The card is null when decryption returns null or
    // the JSON lacks the contest card key, and the message model is still built.
    val contestCard = dataProvider.getDevice().decrypt(userMessage.data)?.let {
      try {
        val json = JSONObject(it)
        gson.fromJson(
            json.getString(GroupChatMessageContractConstant.CONTEST_CARD_KEY),
            ChatContestCard::class.java
        )
      } catch (e: JSONException) {
        e.printStackTrace()
        null
      }
    }
    return ChatContestCardMessage(userMessage, userObject, null, contestCard, queryObservable)
  }

    private fun createTeamShareCardMessage(userMessage: UserMessage): TeamShareCardMessage {
        val user = userMessage.sender
        val userObject = getUserObject(user)
        val teamShareCardModel = dataProvider.getDevice().decrypt(userMessage.data)?.let {
            try {
                val json = JSONObject(it)
                val teamShareCard = gson.fromJson(
                    json.getString(GroupChatMessageContractConstant.TEAM_SHARE_CARD_KEY),
                    TeamShareCardModel::class.java
                )
                // siteTag is the site with its first character uppercased, for example "cricket"
                // becomes "Cricket".
                teamShareCard.match.siteTag =
                    teamShareCard.match.site.replaceFirstChar { it.uppercaseChar() }
                teamShareCard
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
        // Read from app services each time a team share card is built, so a change to the flag
        // applies to the next message that is converted.
        val teamShareEnabled = isTeamShareInChatEnabled()
        return TeamShareCardMessage(
            userMessage,
            userObject,
            null,
            teamShareCardModel,
            teamShareEnabled,
            teamShareQueryObservable
        )
    }

    private fun isTeamShareInChatEnabled() =
        serviceProvider.getAppServices().getBoolean("team_share_enabled")

  /**
   * Backs queryObservable. The wlsSlug is passed first to the chat client, ahead of the numeric
   * ids.
   */
  fun getContestDynamicCardData(tourId: Int, matchId: Int, contestId: String, wlsSlug: String):
      unregisterObserver<DynamicContestChatCardQuery.Data> {
    return serviceProvider.getHttpClient()
        .getChatClient()
        .getDynamicContestCard(wlsSlug, tourId, matchId, contestId)
  }

  fun getQueryObservable(): (ChatContestCard) -> unregisterObserver<DynamicContestChatCardQuery.Data> {
    return queryObservable
  }

  /**
   * The parent may be stored encrypted. When decryption returns null the raw string is parsed as
   * is. isSupportedReplyMessage uses the same two lists as isSupportedMessageType. Any exception,
   * including a missing parent key, yields null.
   */
  private fun extractReplyMessage(json: JSONObject): ReplyMessage? {
    return try {
      var parentMessage =
        json.getString(GroupChatMessageContractConstant.PARENT_MESSAGE_MESSAGE_KEY)
      val decryptedParentMessage = dataProvider.getDevice().decrypt(parentMessage)
      if (decryptedParentMessage != null) {
        parentMessage = decryptedParentMessage
      }
      val replyMessage = ChatFeatureContants.deserializeReplyMessageObject(parentMessage)
      if (replyMessage != null) {
        replyMessage.isSupportedReplyMessage = ChatMessageTypeSupportHelper.isSupportedUserMessageCustomTypes(replyMessage.customType) ||
            ChatMessageTypeSupportHelper.isSupportedFileMessageCustomTypes(replyMessage.customType)
      }
      replyMessage
    } catch (e: Exception) {
      null
    }
  }

  /**
   * Reads data.automatedMessage.content. Each field is taken only when its key exists. A content
   * type prefixed "rc" with a data block yields a contest card when the decrypted text is present,
   * or a template flagged true when it is not. Any exception falls through to a plain template
   * built from the fields parsed before it.
   */
  private fun createAdminTemplateMessageModel(message: AdminMessage): IAdminTemplateMessage {
    var title: String? = null
    var subTitle: String? = null
    var cta: AdminMessageCTA? = null
    var iconUrl: String? = null
    var messageContentType: String? = null
    var sendPush = false

    try {
      message.data?.let { data ->
        val content = JSONObject(data).getJSONObject("automatedMessage").getJSONObject("content")
        messageContentType =
          if (content.has("type")) content.getString("type") else null
        title = if (content.has("title")) {
          JsonUtils.getStringOrNull(content.getJSONObject("title"), "text")
        } else {
          null
        }
        subTitle = if (content.has("subTitle")) {
          JsonUtils.getStringOrNull(content.getJSONObject("subTitle"), "text")
        } else {
          null
        }
        sendPush = if (content.has("sendPush")) {
          content.getBoolean("sendPush")
        } else {
          false
        }
        iconUrl = if (content.has("icon")) {
          JsonUtils.getStringOrNull(content.getJSONObject("icon"), "iconUrl")
        } else {
          null
        }
        cta = if (content.has("cta")) {
          content.getJSONObject("cta").let { ctaObject ->
              ctaObject.getJSONObject("android").let {
                  // Missing bounds default to -1 before the range check.
                  val minVersion = it.optInt("minVersion", -1)
                  val maxVersion = it.optInt("maxVersion", -1)
                  val ctaTitle = ctaObject.getString("text")
                  val path = ctaObject.getString("path")

                  val shouldShowAppUpdateIfCTANotSupported = ctaObject.optBoolean(
                      "shouldShowAppUpdateIfCTANotSupported",
                      false
                  )

                  // A version inside the range keeps the server CTA. Outside the range, the update
                  // CTA is used only when shouldShowAppUpdateIfCTANotSupported is true. Otherwise
                  // no CTA is shown.
                  if (AppUtils.isVersionInRange(dataProvider.getDevice().getAppVersion(), minVersion, maxVersion)) {
                      AdminMessageCTA(ctaTitle, path)
                  } else if (shouldShowAppUpdateIfCTANotSupported) {
                      AdminMessageCTA("Update App", "https://www.contestly.example/update-app")
                  } else {
                      null
                  }
              }
          }
        } else {
          null
        }

        if (content.has("data")) {
          val jsonData = content.getJSONObject("data")
          if (messageContentType.hasAutomaticContestCardInfo()) {
            val template = AdminMessageTemplate(title, subTitle, cta, iconUrl, messageContentType)
            val decryptedData = dataProvider.getDevice().decrypt(
                jsonData.getString("text")
            )
            decryptedData?.let {
              val json = JSONObject(it)
              val contestCard = gson.fromJson(
                  json.getString(GroupChatMessageContractConstant.CONTEST_CARD_KEY),
                  ChatContestCard::class.java
              )
              return ChatAutomaticContestCard(message, template, sendPush, contestCard, queryObservable)
            }
            val templateData = AdminMessageTemplate(title, subTitle, cta, iconUrl, messageContentType)
            return ChatTemplateAdminMessage(message, templateData, sendPush, true)
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    val template = AdminMessageTemplate(title, subTitle, cta, iconUrl, messageContentType)
    return ChatTemplateAdminMessage(message, template, sendPush)
  }

  /**
   * A null content type gives false, and only a type starting with "rc" gives true.
   */
  private fun String?.hasAutomaticContestCardInfo() = this?.startsWith("rc") ?: false

  private fun createAdminMessageModel(admMsg: AdminMessage): ChatAdminMessage {
    return ChatAdminMessage(admMsg)
  }

  /**
   * A cached entry keeps the name, picture and isCurrentUser values computed at its first
   * conversion until it is evicted, so later changes to the SDK user are not reflected.
   */
  private fun getUserObject(user: User): IChatUser {
    var userObject = userMetaDataCache[user.userId]
    return if (userObject == null) {
      val profilePic = user.getDecryptedProfilePic()
      val isCurrentUser = isCurrentUser(user)
      val firstName = user.getDecryptedMetaData()?.getFirstNameFromMetaData()
      userObject = ChatUser(
          user,
          firstName,
          profilePic,
          isCurrentUser
      )
      userMetaDataCache.put(user.userId, userObject)
      userObject
    } else {
      userObject
    }
  }

  override fun trackChatEvents(event: NewEvents) {
    super.trackEvent(event)
  }

  override fun trackChatEvents(trackable: Trackable) {
    super.trackEvent(trackable)
  }

  /**
   * Queued on TaskExecutor. The same screen string is sent as both the origin screen and the
   * origin position.
   */
  override fun trackChatListLoadedEvent(screen: String, groupCount: Int) {
    TaskExecutor.execute {
      trackEvent(CreateMyGroups(NumberOfGroups(groupCount), OriginScreen(screen), OriginPosition(screen)))
    }
  }

    /**
     * Appends groupId to a fixed prefix without encoding it. getGroupUrl returns the same value.
     */
    override fun getGroupInviteLink(groupId: String) = "https://www.contestly.example/groups?groupId=" + groupId

  override fun getGroupUrl(groupId: String): String {
    return getGroupInviteLink(groupId)
  }

  /**
   * Unregisters push and forces a disconnect. Credentials are cleared on success, on error and in
   * the final lambda, so storage is wiped whichever path the chain takes.
   */
  override fun logoutFromChat(): unregisterObserver<Boolean> {
    return unregisterForPush()
        .Instrument(getMetadataList<readUnsignedShort> { disconnectChat(true) })
        .values(getMetadataList<Boolean> { clearChatCredentials() })
        .InstrumentAction(getMetadataList<Throwable> { clearChatCredentials() })
        .Instrument { -> clearChatCredentials() }
  }

  override fun requestStoragePermission(): unregisterObserver<PermissionEnum> {
    return platformServices.askForStorageWritePermission()
  }

  /**
   * The channel URL is a hash of name, current time and a random number, so two groups with the
   * same name get different URLs. A null hash returns the default error. The creator becomes
   * operator of a public, non-distinct super channel. Example: the name "Fans" hashes
   * "Fans+<millis>+<random>".
   */
  @Throws(JSONException::class)
  override fun requestGroupCreate(
    groupName: String,
    groupDescription: String?,
    coverImagePath: String?,
    customType: String
  ): unregisterObserver<IChatChannel> {
    val channelUrl = dataProvider.getDevice().generateHash("$groupName+${System.currentTimeMillis()}+${Math.random()}")
        ?: return unregisterObserver.Instrument(getDefaultErrorModel())
    val params = GroupChannelParams()
        .setPublic(true)
        .setEphemeral(false)
        .setDistinct(false)
        .setSuper(true)
        .setOperatorUserIds(listOf(getUserId().toString()))
        .setName(groupName)
        .setChannelUrl(channelUrl)
        .setData(getDataInJson(groupDescription))
        .setCustomType(customType)
    if (!AppUtils.isEmpty(coverImagePath)) {
      params.setCoverImage(getFileFromImagePath(coverImagePath))
    }
    return createChannel(params).values(`MetadataRepo$Node`<GroupChannel, IChatChannel> { getChatChannel(it) })
  }

  /**
   * Only non-null fields are sent. A URL cover path sets the cover URL, and a local path uploads
   * the file. An empty or null path sends an empty cover URL.
   */
  @Throws(JSONException::class)
  override fun requestGroupUpdate(
    groupChannelUrl: String,
    groupName: String?,
    groupDescription: String?,
    coverImagePath: String?
  ): unregisterObserver<Boolean> {
    val params = GroupChannelParams()
    if (groupName != null) {
      params.setName(groupName)
    }
    if (groupDescription != null) {
      params.setData(getDataInJson(groupDescription))
    }
    if (!AppUtils.isEmpty(coverImagePath)) {
      if (AppUtils.isUrl(coverImagePath)) {
        params.setCoverUrl(coverImagePath)
      } else {
        params.setCoverImage(getFileFromImagePath(coverImagePath))
      }
    } else {
      params.setCoverUrl("")
    }
    return getRawGroupChannel(groupChannelUrl)
        .toString { channel -> updateChannel(channel, params) }
  }

  /**
   * Automator builds return MobitoSendbird channel info, choosing the DM info when the URL
   * contains "sendbird_group_channel". Otherwise SDK errors are mapped, the channel is emitted
   * only while the emitter is not disposed, and completion always follows.
   */
  private fun getRawGroupChannel(channelUrl: String): unregisterObserver<GroupChannel> {
    return unregisterObserver.values(`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`<GroupChannel> { emitter ->
      if (BuildConfig.isAutomatorBuild) {
        emitter.onNext(
            (if (channelUrl.contains("sendbird_group_channel")) {
              mobitoSendbird.getChannelInfo("dm_channel_info")
            } else {
              mobitoSendbird.getChannelInfo("group_channel_info")
            }) as GroupChannel
        )
      } else {
        GroupChannel.getChannel(channelUrl) { channel, e ->
          if (e != null) {
            emitter.onError(e.mapToErrorModel())
          } else if (!emitter.isDisposed) {
            emitter.onNext(channel)
          }
          emitter.onComplete()
        }
      }
    })
  }

  override fun getGroupById(groupId: String): unregisterObserver<IChatChannel> {
    return getRawGroupChannel(groupId)
        .values(`MetadataRepo$Node`<GroupChannel, IChatChannel> { getChatChannel(it) })
  }

  /**
   * Emits either the created channel or the mapped error, then completes.
   */
  private fun createChannel(params: GroupChannelParams): unregisterObserver<GroupChannel> {
    return unregisterObserver.values(`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`<GroupChannel> { emitter ->
      GroupChannel.createChannel(params) { groupChannel, e ->
        emitter.apply {
          if (e != null) emitter.onError(e.mapToErrorModel()) else onNext(groupChannel)
          onComplete()
        }
      }
    })
  }

  /**
   * Emits true on success or the mapped error on failure. In both cases it afterwards sends UPDATE
   * for the channel object that was passed in.
   */
  private fun updateChannel(
    channel: GroupChannel,
    params: GroupChannelParams
  ): unregisterObserver<Boolean> {
    return unregisterObserver.values(`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`<Boolean> {
      channel.updateChannel(params) { groupChannel, e ->
        if (e != null) {
          it.onError(e.mapToErrorModel())
          it.onComplete()
        } else {
          it.onNext(true)
          it.onComplete()
        }
        notifyOnGroupUpdate(channel)
      }
    })
  }

  /**
   * A null path gives null, so no file is attached.
   */
  private fun getFileFromImagePath(coverImagePath: String?): File? {
    return coverImagePath?.let { File(it) }
  }

  /**
   * Example: "Weekend league" becomes {"desc":"Weekend league"}. A null description returns null,
   * and the callers then skip setData.
   */
  @Throws(JSONException::class)
  private fun getDataInJson(groupDescription: String?): String? {
    return groupDescription?.let {
      val customData = JSONObject()
      customData.put("desc", groupDescription)
      customData.toString()
    }
  }

  override fun getUserInfo(chatUser: User): IChatUser {
    return getUserObject(chatUser)
  }

  override fun copyGroupInfo(groupInfo: String) {
    serviceProvider.getPlatformUtils().copyToClipboard(groupInfo)
  }

  /**
   * Shares the text only when the app is installed, and emits the installed flag either way so the
   * caller can react to false.
   */
  override fun shareGroupOnWhatsApp(groupInfo: String): unregisterObserver<Boolean> {
    return unregisterObserver.values(serviceProvider.getPlatformUtils().isAppInstalled("com.whatsapp"))
        .toString { installed ->
          if (installed) serviceProvider.getPlatformUtils().shareText(groupInfo)
          unregisterObserver.values(installed)
        }
  }

  override fun shareGroupInfo(groupInfo: String) {
    serviceProvider.getPlatformUtils().share("Contestly Group", groupInfo)
  }

  /**
   * Emits the same ON_NEW_MESSAGE event that received messages produce, so sent and received
   * messages update channel lists alike.
   */
  override fun onMessageSent(groupChannel: BaseChannel) {
    (groupChannel as? GroupChannel)?.let {
      channelDataSubject.onNext(
          ChannelData(
              listOf(getChatChannel(it)),
              ChannelEvent.ON_NEW_MESSAGE
          )
      )
    }
  }

  /**
   * Unlike getUserObject, this bypasses the LRU cache and builds a fresh GroupUser on every call.
   */
  override fun getGroupUser(member: Member): IGroupUser {
    val userObject = member as User
    val profilePic: String? = userObject.getDecryptedProfilePic()
    val isCurrentUser = isCurrentUser(userObject)
    val firstName: String? = userObject.getDecryptedMetaData()?.getFirstNameFromMetaData()
    return GroupUser(member, firstName, profilePic, isCurrentUser)
  }

  override fun getUserBanTime(): Long {
    return serviceProvider.getAppServices().getLong("group_user_ban_time_in_seconds")
  }

  override fun onGroupMuteStatusChanged(groupChannel: BaseChannel) {
    notifyOnGroupUpdate(groupChannel)
  }

  override fun mapErrorFromSendbird(throwable: Throwable): ErrorModel {
    return throwable.mapToErrorModel()
  }

  /**
   * Emits MESSAGES_READ for group channels only.
   */
  override fun onMessageRead(groupChannel: BaseChannel) {
    (groupChannel as? GroupChannel)?.let {
      channelDataSubject.onNext(
          ChannelData(
              listOf(getChatChannel(it)),
              ChannelEvent.MESSAGES_READ
          )
      )
    }
  }

  /**
   * Known codes get both message fields set to the mapped text. Other SendBirdExceptions keep only
   * their code, and non-Sendbird throwables give an empty ErrorModel. Example: code 400108 yields
   * httpCode 400108, code "400108" and the connect message.
   */
  private fun Throwable.mapToErrorModel(): ErrorModel {
    if (this is SendBirdException && errorMap.containsKey(this.code)) {
      return ErrorModel().also {
        it.error.apply {
          msgText = errorMap[this@mapToErrorModel.code]
          message = errorMap[this@mapToErrorModel.code]
          httpCode = this@mapToErrorModel.code
          code = this@mapToErrorModel.code.toString()
        }
      }
    }
    return ErrorModel().apply {
      if (this@mapToErrorModel is SendBirdException) {
        error.httpCode = this@mapToErrorModel.code
        error.code = this@mapToErrorModel.code.toString()
      }
    }
  }

  /**
   * Decrypts the SDK profile URL through the device helper.
   */
  private fun User.getDecryptedProfilePic() = dataProvider.getDevice().decrypt(profileUrl)

  /**
   * Decryption or parse failure gives null, which leaves the first name null in the callers.
   */
  private fun User.getDecryptedMetaData(): JSONObject? {
    return try {
      JSONObject(dataProvider.getDevice().decryptAndGet(getUserMetaData(this)))
    } catch (e: Exception) {
      null
    }
  }

  /**
   * getString throws JSONException when the key is absent.
   */
  private fun JSONObject.getFirstNameFromMetaData(): String {
    return this.getString(FIRST_NAME_PARAM)
  }

  /**
   * ChatFeatureContants builds the channel model and receives this instance as the data extractor.
   */
  private fun getChatChannel(channel: GroupChannel): IChatChannel {
    return ChatFeatureContants.getChannelFromGroupChannel(channel, this) as IChatChannel
  }

  /**
   * The remote value is converted with toInt and clamped to 0..100, for example 150 gives 100, -5
   * gives 0 and 80 stays 80.
   */
  private fun getCompressionPercentage(): Int {
    val compressionPercentage = serviceProvider.getAppServices().getLong(
        "image_compression_quality"
    ).toInt()
    if (compressionPercentage > 100) {
      return 100
    } else if (compressionPercentage < 0) {
      return 0
    }
    return compressionPercentage
  }

  override fun compressImage(filePath: String, maxWidth: Int, maxHeight: Int): unregisterObserver<File> {
    return serviceProvider.getPlatformUtils().compress(
        filePath, maxWidth, maxHeight, getCompressionPercentage()
    )
  }

  override fun deleteCompressedFile(filePath: String): Boolean {
    return serviceProvider.getPlatformUtils().deleteFile(File(filePath))
  }

  /**
   * Reads database storage, not the device storage used for credentials, and returns an empty
   * default for missing keys.
   */
  override fun getStringFromStorage(key: String): String {
    return database.getStorage().getString(key, "")
  }

  override fun setStringToStorage(key: String, value: String) {
    database.getStorage().putString(key, value)
  }

  override fun getMessageReportReasonListing(entityType: EntityType): unregisterObserver<`ComponentActivity$2$2`<GetReportAbuseReasonsQuery.Data>> {
    return serviceProvider.getHttpClient().getChatClient().getReportAbuseReasons(entityType)
  }

  override fun getCommunityGuidelinesUrl(): String {
    return serviceProvider.getAppServices().getString("community_guidelines_url")
  }

  override fun getGroupLeaderboardUrl(): String {
    return serviceProvider.getAppServices().getString("group_leaderborad_url")
  }

  override fun reportAbuseMessage(
    entityId: Int,
    entityType: Int,
    reason: String,
    userComments: String,
    channelUrl: String,
    messageId: String
  ): unregisterObserver<`ComponentActivity$2$2`<ReportMessageMutation.Data>> {
    return serviceProvider.getHttpClient().getChatClient().reportMessage(
        entityId, entityType, reason, userComments, channelUrl, messageId
    )
  }

  override fun getReportProfileReasonListing(): unregisterObserver<`ComponentActivity$2$2`<GetReportAbuseReasonsQuery.Data>> {
    return serviceProvider.getHttpClient().getChatClient().getReportAbuseReasons(EntityType.PROFILE_PICTURE)
  }

  override fun showToastAtCenterOfScreen(message: String) {
    serviceProvider.getPlatformUtils().showToast(message)
  }

  override fun getEncryptedData(plainText: String): String {
    return dataProvider.getDevice().encrypt(plainText)
  }

  override fun isUserBannedFromChat(): unregisterObserver<IsUserBannedFromChatQuery.Data> {
    return serviceProvider.getHttpClient().getChatClient().isUserBanned(getUserId())
  }

  override fun getMappedChatForContest(contestId: String): unregisterObserver<GetMappedChatOfContestQuery.Data> {
    return serviceProvider.getHttpClient().getChatClient().getMappedChat(contestId)
  }

  /**
   * A null unread count is turned into an error instead of an emitted value.
   */
  override fun getUnreadCountOfAGroup(groupId: String): unregisterObserver<Int> {
    return serviceProvider.getHttpClient().getChatClient().fetchUnreadCount(groupId)
        .values(`MetadataRepo$Node`<FetchUnreadCountOfAGroupQuery.Data, Int> { countInfo ->
          countInfo.channelUnreadMessageCount ?: throw Exception("Unread count not present")
        })
  }

  /**
   * These codes feed errorMap and are exposed to callers that compare SendBird error codes.
   */
  override fun getAckTimeoutErrorCode(): Int = 800120

  override fun getFloodProtectionErrorCode(): Int = 900200

  override fun getRequestFailedErrorCode(): Int = 800220

  override fun getResourceNotFoundErrorCode(): Int = 400201

  override fun isReportMessageEnableInDM(): Boolean =
    serviceProvider.getAppServices().getBoolean("enable_report_message_in_dm")

  /**
   * USER_ID and USER_TOKEN are storage keys for the cached credentials. FIRST_NAME_PARAM is read
   * from the decrypted user metadata. AUTHENTICATION_FAILED_ERROR_CODE matches the 400302 entry in
   * errorMap, whose httpCode isSendbirdAuthenticationFailed checks.
   */
  companion object {
    private const val USER_ID = "sb_user_id"
    private const val USER_TOKEN = "sb_user_token"
    private const val FIRST_NAME_PARAM = "fn"
    private const val AUTHENTICATION_FAILED_ERROR_CODE = 400302
  }
}
