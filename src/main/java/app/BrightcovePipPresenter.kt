/*
 * Presents a picture-in-picture video player by turning events from the video feature into
 * numbered UI events for the view, loading playback through VideoPlaybackRepository with a
 * listener that reports back the same way, and sending analytics. onStart must run before any
 * feature events arrive, because it opens the only subscription, and that subscription is kept in
 * compositeDisposable. Round, tour and event ids, the contest category and the React Native origin
 * flag are all read from flowState, while the video source, info, event, quality and player error
 * live in leagueListingFeature. The ready and canShowPip flags and the remote-action list are
 * plain state that the view reads and writes through the accessors.
 */
package app

import android.app.RemoteAction
import android.view.KeyEvent
import com.apollographql.apollo.exception.ApolloException
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.leaguelisting.brightcovepip.VideoEventType
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import com.facebook.react.bridge.WritableNativeMap
import com.alneren.livestream.MatchResponseQuery
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoInfo

class BrightcovePipPresenter(private val videoFeature: VideoFeature,
                             private val leagueListingFeature: LeagueListingFeature,
                             private val resourceProvider: ResourceProvider) : BasePresenter(), BrightcovePipViewModel.Callback {

    /**
     * Both image values are read from config once, at construction, and never change afterwards;
     * refresh and getErrorImageUrl reuse them.
     */
    private val loadingImage: String = leagueListingFeature.getConfig("BRIGHTCOVE_PLAYER_LOADING_IMG")
    private val errorImage: String = leagueListingFeature.getConfig("ERROR_IMAGE_KEY")
    /**
     * Only setReadyFlag writes this flag and only isReadyFlag reads it; nothing else in the
     * presenter checks it.
     */
    private var ready = false
    private var canShowPip = false
    private var analytics: BrightcovePipAnalytics? = null
    override fun initializeVM(): Any {
        return createViewModel()
    }

    /**
     * getActions returns this same list instance, so callers that add actions change the
     * presenter's list directly.
     */
    private var remoteActions: ArrayList<RemoteAction> = ArrayList()
    fun createViewModel(): BrightcovePipViewModel {
        return BrightcovePipViewModel(this)
    }

    init {
        leagueListingFeature.getConfig("BRIGHTCOVE_ACCOUNT_ID")
        leagueListingFeature.getConfig("BRIGHTCOVE_POLICY")
        // The cast throws ClassCastException if leagueListingFeature is not a BaseFeature, so
        // construction fails in that case. Every track method uses `analytics?`, so analytics
        // calls are skipped while this is null.
        analytics = BrightcovePipAnalytics(leagueListingFeature as BaseFeature)
    }

    override fun onStart(flowState: FlowState) {
        super.onStart(flowState)
        // A new subscription is opened on every onStart, and each one is added to
        // compositeDisposable with the presenter's other subscriptions.
        subscribeToVideoFeature()
    }

    private fun subscribeToVideoFeature() {
        // observeOn makes onEventFromVideoFeature run on the scheduler from SchedulerProvider
        // rather than on the thread that posted the update.
        val disposable = videoFeature.subscribeFeatureUpdate()
                .observeOn(SchedulerProvider.scheduler())
                .subscribe(this::onEventFromVideoFeature)
        compositeDisposable.add(disposable)
    }

    fun onEventFromVideoFeature(featureUpdate: FeatureUpdate) {
        // Only VideoFeatureUpdate instances carrying BRIGHTCOVE_VIDEO_EVENT are handled; any other
        // update is dropped without effect.
        if (featureUpdate.eventType != null && featureUpdate.eventType == EventType.BRIGHTCOVE_VIDEO_EVENT && featureUpdate is VideoFeatureUpdate) {
            // Play, pause, close and go-live become view codes 102, 101, 100 and 103. Refresh
            // restarts loading, and any other video event type, including ENTER_PIP and
            // VIDEO_VISIBLE, is ignored.
            when ((featureUpdate as VideoFeatureUpdate).getVideoEventType()) {
                VideoEventType.FEED_VIDEO_PLAY -> {
                    postDataViewEvent(BrightcovePipUIEntity(EVENT_PLAY, null))
                }
                VideoEventType.FEED_VIDEO_PAUSE -> {
                    postDataViewEvent(BrightcovePipUIEntity(EVENT_PAUSE, null))
                }
                VideoEventType.CLOSE_PIP_WINDOW -> {
                    postDataViewEvent(BrightcovePipUIEntity(EVENT_CLOSE, null))
                }
                VideoEventType.REMOTE_ACTION_GO_LIVE -> {
                    postDataViewEvent(BrightcovePipUIEntity(EVENT_GO_LIVE, null))
                }
                VideoEventType.REMOTE_ACTION_REFRESH -> {
                    refresh()
                }
                // Logout reuses EVENT_CLOSE, so the view closes exactly as it does for
                // CLOSE_PIP_WINDOW.
                VideoEventType.ON_LOG_OUT -> {
                    postDataViewEvent(BrightcovePipUIEntity(EVENT_CLOSE, null))
                }
                else -> {
                    return
                }
            }
        }
    }

    /**
     * Returns the league listing feature itself; trackVideoEvent reads errorReason through it.
     */
    fun getFeatureWidth() = leagueListingFeature

    fun getPictureProvider() = resourceProvider

    fun setReadyFlag(ready: Boolean) {
        this.ready = ready
    }

    fun isReadyFlag() = ready

    fun setCanShowPip(canShowPip: Boolean) {
        this.canShowPip = canShowPip
    }

    fun canShowPip() = canShowPip

    /**
     * Goes out through postFeatureUpdate, whereas notifyVideoVisible and closePip use
     * sendVideoEvent.
     */
    fun enterPip() {
        val event = VideoFeatureUpdate(VideoEventType.ENTER_PIP, EventType.BRIGHTCOVE_VIDEO_EVENT)
        videoFeature.postFeatureUpdate(event)
    }

    fun notifyVideoVisible() {
        val event = VideoFeatureUpdate(VideoEventType.VIDEO_VISIBLE, EventType.BRIGHTCOVE_VIDEO_EVENT)
        videoFeature.sendVideoEvent(event)
    }

    /**
     * Does nothing when video is disabled. The source and event data are filled only when
     * getVerifiedVideoUrl is true and a video event is stored; otherwise both are passed as null
     * and no request or error is tracked.
     */
    fun loadVideo(getVerifiedVideoUrl: Boolean) {
        if (!videoFeature.isVideoEnabled()) {
            return
        }
        var mediaSource: VideoSource? = null
        var urlData: VideoEvent? = null
        if (getVerifiedVideoUrl && leagueListingFeature.getVideoEvent() != null) {
            mediaSource = getVideoSource()
            urlData = leagueListingFeature.getVideoEvent()
            trackVideoRequest()
            // The error tracked is whatever errorReason the feature currently holds, and it is
            // sent together with the request.
            trackError(leagueListingFeature.errorReason)
        }
        val eventParams = mutableMapOf<String, Any>()
        eventParams["appName"] = "SampleApp"
        eventParams["screenName"] = leagueListingFeature.getCurrentScreenName()
        eventParams["appVersion"] = leagueListingFeature.getAppVersion()
        var tournamentWinningType = videoFeature.isPaidSettingEnabled()
        var winningContestEnabled = videoFeature.isPaidOptionEnabled()
        // Paid settings are the default. Only FREE switches to the free settings, so UNKNOWN__ and
        // every other category load with the paid ones.
        if (getContestCategory() == ContestCategory.FREE) {
            tournamentWinningType = videoFeature.isFreeSettingEnabled()
            winningContestEnabled = videoFeature.isFreeOptionEnabled()
        }
        try {
            val videoData = VideoPlaybackData(
                    getEventId(),
                    tournamentWinningType,
                    videoFeature.getSourceId(),
                    eventParams,
                    mediaSource,
                    urlData,
                    getEntToken(),
                    leagueListingFeature.isFCCslEnabled,
                    winningContestEnabled,
                    videoFeature.isExtraOptionEnabled(),
                    getContestCategory().rawValue)
            VideoPlaybackRepository.getInstance().load(
                    videoData, createVideoListener())
        } catch (e: Exception) {
            // Any exception while building the data or calling load posts code 106, which has no
            // named constant in the companion, and stops.
            postDataViewEvent(BrightcovePipUIEntity(106, null))
            return
        }
    }

    fun getRoundId(): Int {
        // Returns -1 when flowState has no roundID.
        return flowState.getInt("roundID", -1)
    }

    fun createVideoListener(): VideoLoadListener {
        return object : VideoLoadListener {
            /**
             * The source is stored before EVENT_LOAD_VIDEO is posted, so the view can read it from
             * the feature when it reacts to the event.
             */
            override fun onVideoSourceLoaded(mediaSource: VideoSource) {
                leagueListingFeature.setVideoSource(mediaSource)
                postDataViewEvent(BrightcovePipUIEntity(EVENT_LOAD_VIDEO, null))
            }

            override fun onApiError(videoError: ApolloException) {
                // The posted text is a fixed resource string, not the exception message. An
                // exception whose message is null posts nothing.
                videoError.message?.let {
                    postError(resourceProvider.getString(2131887589))
                }
            }

            override fun onMatchLoaded(match: MatchResponseQuery.isLogoutPending) {
            }

            /**
             * The incoming message is not used. A fixed resource string is stored as the player
             * error and also posted.
             */
            override fun onError(message: String) {
                val playerError = resourceProvider.getString(2131886666)
                leagueListingFeature.setPlayerError(playerError)
                postError(playerError)
            }
        }
    }

    fun setVideoEvent(videoEvent: VideoEvent) {
        leagueListingFeature.setVideoEvent(videoEvent)
    }

    /**
     * pageVM is cast to a nullable view model, so showLoading and hideLoading do nothing and
     * isLoading returns null until the view model exists.
     */
    fun showLoading() {
        (pageVM as BrightcovePipViewModel?)?.getLoading()?.set(true)
    }

    fun hideLoading() {
        (pageVM as BrightcovePipViewModel?)?.getLoading()?.set(false)
    }

    fun isLoading(): Boolean? {
        return (pageVM as BrightcovePipViewModel?)?.getLoading()?.get()
    }

    fun trackError(errorReason: String) {
        // Analytics calls wrapped in TaskRunner.run include this one and all track methods except
        // trackView and trackQualitySelection, which call analytics directly on the caller's
        // thread.
        TaskRunner.run {
            analytics?.trackError(getEventId(), getSourceLabel(), getRoundId(), getTourId(), errorReason)
        }
    }

    /**
     * The load code goes through postDataViewEvent and the loading image through postViewEvent,
     * which is the only use of postViewEvent here.
     */
    fun refresh() {
        postDataViewEvent(BrightcovePipUIEntity(EVENT_LOAD_VIDEO, null))
        postViewEvent(BrightcovePipUIEntity(EVENT_LOADING_IMAGE, loadingImage))
        trackVideoRequest()
    }

    fun setVideoInfo(videoInfo: VideoInfo) {
        leagueListingFeature.setVideoInfo(videoInfo)
    }

    fun getVideoInfo(): VideoInfo {
        return leagueListingFeature.getVideoInfo()
    }

    fun closePip() {
        val event: VideoFeatureUpdate

        // Watch-live sends the streaming flag to React Native and then VIDEO_INVISIBLE. Otherwise
        // a React Native flow gets VIDEO_STOP and a native one gets OPEN_VIDEO_IN_PORTRAIT. For
        // example, isWatchLive false with IS_FROM_RN true sends VIDEO_STOP.
        if (videoFeature.isWatchLive()) {
            // Tell the React Native side that the stream has stopped
            val reactNativeEventEmitter = DreamApplication.getInstance().reactContext
            val reactMap = WritableNativeMap()
            reactMap.putBoolean("isStreaming", false)
            ReactEventEmitter.emit(reactNativeEventEmitter, "watchLiveSetIsStreaming",
                    ReactEvent.Payload.MapPayload(reactMap))
            event = VideoFeatureUpdate(VideoEventType.VIDEO_INVISIBLE, EventType.BRIGHTCOVE_VIDEO_EVENT)
        } else {
            if (isFromReactNative()) {
                event = VideoFeatureUpdate(VideoEventType.VIDEO_STOP, EventType.BRIGHTCOVE_VIDEO_EVENT)
            } else {
                event = VideoFeatureUpdate(VideoEventType.OPEN_VIDEO_IN_PORTRAIT, EventType.BRIGHTCOVE_VIDEO_EVENT)
            }
        }
        videoFeature.sendVideoEvent(event)
    }

    fun getContestCategory(): ContestCategory {
        // An absent category yields UNKNOWN__, which loadVideo treats like a paid contest.
        return flowState.getContestCategory("contestCategory", ContestCategory.UNKNOWN__)
    }

    fun getSourceLabel(): String {
        // The label is chosen from videoFeature.isLive() on every call, so analytics sent after a
        // live change carry the new label.
        return if (isLive()) {
            resourceProvider.getString(2131887796)
        } else {
            resourceProvider.getString(2131887794)
        }
    }

    fun isLive(): Boolean {
        return videoFeature.isLive()
    }

    fun goLive(shouldGoLive: Boolean) {
        // True sets the current round id, which is -1 when flowState has no roundID; false sets 0.
        if (shouldGoLive) {
            videoFeature.setLiveRound(getRoundId())
        } else {
            videoFeature.setLiveRound(0)
        }
    }

    /**
     * Returns -1 when flowState has no value for this key.
     */
    fun getEventId(): Int {
        return flowState.getInt("", -1)
    }

    fun getTourId(): Int {
        return flowState.getInt("tourID", -1)
    }

    fun isWatchLive(): Boolean {
        return videoFeature.isWatchLive()
    }

    fun isFromReactNative(): Boolean {
        return flowState.getBoolean("IS_FROM_RN", false)
    }

    fun getEntToken(): String {
        return flowState.getString("entToken")
    }

    /**
     * A null source is reported as an empty string; trackClose does the same.
     */
    fun trackOpen(source: String?) {
        TaskRunner.run {
            analytics?.trackOpen(getRoundId(), getTourId(), getSourceLabel(),
                    getEventId(), source ?: "")
        }
    }

    fun trackClose(source: String?) {
        TaskRunner.run {
            analytics?.trackClose(getRoundId(), getTourId(), getSourceLabel(),
                    getEventId(), source ?: "")
        }
    }

    fun trackPlayClick() {
        TaskRunner.run {
            analytics?.trackPlayClick(getRoundId(), getTourId(), getSourceLabel(), getEventId())
        }
    }

    fun trackPauseClick() {
        TaskRunner.run {
            analytics?.trackPauseClick(getRoundId(), getTourId(), getSourceLabel(), getEventId())
        }
    }

    fun trackSeek(isRewindButton: Boolean) {
        TaskRunner.run {
            analytics?.trackSeek(getRoundId(), getTourId(), getSourceLabel(), getEventId(), isRewindButton)
        }
    }

    fun trackFullScreen() {
        TaskRunner.run {
            analytics?.trackFullScreen(getRoundId(), getTourId(), getSourceLabel(), getEventId())
        }
    }

    fun trackVideoRequest() {
        TaskRunner.run {
            analytics?.trackVideoRequest(getRoundId(), getTourId(), getSourceLabel(), getEventId())
        }
    }

    fun trackVideoEvent(event: VideoEvent) {
        TaskRunner.run {
            analytics?.trackVideoEvent(getRoundId(), getTourId(), getSourceLabel(), getEventId(),
                    event, getFeatureWidth().errorReason)
        }
    }

    fun trackExpand() {
        TaskRunner.run {
            analytics?.trackExpand(getRoundId(), getTourId(), getEventId())
        }
    }

    fun trackMute(mute: Boolean) {
        TaskRunner.run {
            analytics?.trackMute(getRoundId(), getTourId(), getSourceLabel(), getEventId(), mute)
        }
    }

    fun getStoredString(): String {
        // The flow-state key is produced by decrypt and interned. The method returns an empty
        // string when flowState holds nothing under that key.
        val key = decrypt(charArrayOf(), 5 - KeyEvent.getModifierMetaStateMask().toByte())
        return flowState.getString(key.intern(), "")
    }

    fun getActions(): ArrayList<RemoteAction> {
        return remoteActions
    }

    fun getVideoSource(): VideoSource? {
        // React Native flows take their source from ReactNativeVideoSource, and native flows take
        // the one stored in leagueListingFeature.
        return if (isFromReactNative()) {
            ReactNativeVideoSource.getVideoSource()
        } else {
            leagueListingFeature.getVideoSource()
        }
    }

    fun setVideoQuality(quality: Int) {
        leagueListingFeature.setVideoQuality(quality)
    }

    fun trackView() {
        analytics?.trackView(getEventId(), getSourceLabel(),
                getRoundId(), getTourId())
    }

    fun trackQualitySelection(selection: String) {
        // A stored quality of 0 or less is reported as "Auto", and any positive value as its
        // number; for example, 720 becomes "720".
        val quality = if (leagueListingFeature.getVideoQuality() <= 0) {
            "Auto"
        } else {
            leagueListingFeature.getVideoQuality().toString()
        }
        analytics?.trackQualityChange(quality, selection, getEventId(), getSourceLabel(), getRoundId(), getTourId())
    }

    fun getErrorImageUrl(): String {
        return errorImage
    }

    companion object {
        /**
         * These codes, 100 to 105, are the values posted to the view in BrightcovePipUIEntity, so
         * the view must use the same numbers.
         */
        val EVENT_CLOSE = 100
        val EVENT_PAUSE = 101
        val EVENT_PLAY = 102
        val EVENT_GO_LIVE = 103
        val EVENT_LOADING_IMAGE = 104
        val EVENT_LOAD_VIDEO = 105

        // Keys of the block cipher used by decrypt()
        private val key0 = '\ud2be'
        private val key1 = '\u6f13'
        private val key2 = '\u9946'
        private val key3 = '\u00fe'

        // Decodes an encoded char array two chars at a time and keeps the first `length` chars
        private fun decrypt(chars: CharArray, length: Int): String {
            // DecryptState.index is shared by all calls, so the lock stops concurrent decodes from
            // moving each other's position.
            synchronized(DecryptState.lock) {
                val result = CharArray(chars.size)
                DecryptState.index = 0
                val block = CharArray(2)
                // The index steps by two and reads index + 1, so the input is consumed in pairs.
                while (DecryptState.index < chars.size) {
                    block[0] = chars[DecryptState.index]
                    block[1] = chars[DecryptState.index + 1]
                    var sum = 58224
                    // Each pair gets 16 rounds. Every round updates the second char from the
                    // first, then the first from the new second, each time mixing in shifts, two
                    // keys and the running sum. Because of toChar(), every result wraps into 16
                    // bits.
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + key2.code)
                                xor ((block[0].code ushr 5) + key3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + key0.code)
                                xor ((block[1].code ushr 5) + key1.code))).toChar()
                        // The sum falls by the same fixed step after each round, so each of the 16
                        // rounds uses a different sum.
                        sum -= 40503
                    }
                    result[DecryptState.index] = block[0]
                    result[DecryptState.index + 1] = block[1]
                    DecryptState.index += 2
                }
                // Only the first length decoded chars are kept, so length must be between 0 and
                // the input size.
                return String(result, 0, length)
            }
        }
    }
}
