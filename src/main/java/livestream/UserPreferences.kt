/*
 * Stores login tokens and profile fields in a preference table, and nests the helpers of a
 * live-stream match screen. A single LiveStreamManager sets up the stream configuration and client
 * once, then fetches a match through an Apollo query. Each result is posted to the main thread,
 * where a ResultCallback hears about the match, an error, a session limit, or a finished
 * VideoSource carrying stream, ad, DRM, session and analytics settings. A data-binding class turns
 * four variables (loading, match, click handler, playing) into view visibility, text and images,
 * using dirty bits so that only changed parts are redrawn.
 */
package livestream

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Bindable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.exception.ApolloException
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter
import com.alneren.livestream.MatchResponseQuery
import com.alneren.livestream.type.MatchStatus
import com.alneren.livestream.type.VideoSessionErrors
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.controls.views.FCPlayerControls
import com.alneren.video.csl.SessionDetails
import com.alneren.video.drm.DRMDetails
import com.alneren.video.drm.DRMProvider
import com.alneren.video.models.PlayerType
import o.BindingClickListener

/**
 * Reads and writes user data through the preference table reached from the given context.
 */
class UserPreferences(private val context: Context) {

    /**
     * The getter looks the table up again on every access, so the writers below read it once into
     * a local and use that for all their puts.
     */
    val sharedPrefs: SharedPrefs
        get() = AppStorage.getInstance(context).database.sharedPrefTable

    /**
     * Overwrites both tokens under fixed keys; the two puts are separate calls, so a failure
     * between them can leave the old refresh token beside the new access token.
     */
    fun saveAuthTokens(auth: AuthTokens) {
        val prefTable = sharedPrefs
        prefTable.put("access_token", auth.accessToken)
        prefTable.put("refresh_token", auth.refreshToken)
    }

    /**
     * Passes "0" as the default to the table's getString, which is the value callers get back when
     * no id has been stored.
     */
    fun getUserId(): String {
        return sharedPrefs.getString("user_id", "0")
    }

    fun put(userInfo: UserInfo) {
        val prefTable = sharedPrefs
        // The id goes under the same key that getUserId reads, so this method is what fills
        // getUserId.
        prefTable.put("user_id", userInfo.id)
        prefTable.put("user_name", userInfo.name)
        prefTable.put("user_mobile_no", userInfo.mobile)
        prefTable.put("user_email", userInfo.email)
        prefTable.put("user_profile_pic", userInfo.profilePic)
    }

    /**
     * Despite its name this is a plain lookup for any key, with the caller's default passed
     * straight to the table.
     */
    fun getActionContentDescription(key: String, defaultValue: String?): String? {
        return sharedPrefs.getString(key, defaultValue)
    }

    /**
     * Holds a ViewDataBinding for list use and passes its root view to the BaseAdapter.values
     * constructor.
     */
    class BindingViewHolder(val viewDataBinding: ViewDataBinding) :
        BaseAdapter.values(viewDataBinding.root)

    class StringUtil
    {
        companion object {
            /**
             * Returns true when the string is null or empty.
             */
            @JvmStatic
            fun isEmpty(s: String?): Boolean {
                return s == null || s.isEmpty()
            }
        }
    }

    /**
     * Has a private constructor, so the companion's instance is the only object; it keeps the last
     * fetched match in match.
     */
    class LiveStreamManager private constructor() {

        /**
         * Set from every successful response before any error check, so after a response with no
         * data it is null.
         */
        var match: MatchResponseQuery.Match? = null
        /**
         * Guards initialize so that the configuration and clients are set up just once per
         * process.
         */
        private var firstTime = true

        /**
         * Only the first call has any effect; later calls with another siteType, flags or deviceId
         * are ignored because firstTime is already false.
         */
        fun initialize(
            context: Context,
            siteType: String,
            isIproEnabled: Boolean,
            isEgsEnabled: Boolean,
            deviceId: String?
        ) {
            if (firstTime) {
                LiveStreamConfig.instance.setContext(context)
                LiveStreamConfig.instance.setSiteType(siteType)
                // A null deviceId picks the plain client init, and any other value goes through
                // the variant that also takes the device id.
                if (deviceId == null) {
                    LiveStreamClient.init(context, "", isIproEnabled)
                } else {
                    LiveStreamClient.initWithDeviceId(context, "", isIproEnabled, deviceId)
                }
                EgsInitializer.init(context, isEgsEnabled)
                // Cleared only after every init call has returned, so if one of them throws, the
                // next call to initialize runs the whole setup again.
                firstTime = false
            }
        }

        /**
         * Forwards to the shared configuration; nothing is cached here.
         */
        fun setAuthTokens(authTokens: AuthTokens) {
            LiveStreamConfig.instance.setAuthTokens(authTokens)
        }

        fun setUserInfo(userInfo: UserInfo) {
            LiveStreamConfig.instance.put(userInfo)
        }

        /**
         * Apollo calls the anonymous callback off the main thread, so both outcomes are posted to
         * the main looper, and every ResultCallback method therefore runs on the main thread.
         */
        fun fetchMatch(liveStreamParams: LiveStreamParams, liveStreamCallback: ResultCallback) {
            LiveStreamClient.fetchMatch(
                liveStreamParams,
                object : ApolloCall.Callback<MatchResponseQuery.Data>() {
                    override fun onResponse(response: Response<MatchResponseQuery.Data>) {
                        Handler(Looper.getMainLooper()).post {
                            handleResponse(this@LiveStreamManager, response, liveStreamCallback, liveStreamParams)
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        Handler(Looper.getMainLooper()).post { onFailureHandled(liveStreamCallback, e) }
                    }

                    // Reports in a fixed order: the match is stored, onMatchLoaded fires when data
                    // exists, then onError fires and stops when data is missing or errors are
                    // present, so a response with both data and errors triggers onMatchLoaded and
                    // then onError.
                    private fun handleResponse(
                        event: LiveStreamManager,
                        response: Response<MatchResponseQuery.Data>,
                        liveStreamCallback: ResultCallback,
                        liveStreamParams: LiveStreamParams
                    ) {
                        event.match = response.data?.match
                        event.match
                        if (response.data != null) {
                            liveStreamCallback.onMatchLoaded(response.data!!.match)
                        }

                        // The error message is the string form of the response's error list.
                        if (response.data == null || response.hasErrors()) {
                            liveStreamCallback.onError(ApolloException(response.errors.toString()))
                            return
                        }

                        // The video source is built only when `ah$a` on the match is true; when it
                        // is false no further callback is made.
                        if (response.data!!.match.`ah$a`) {
                            val data = response.data
                            if (data != null) {
                                val match = data.match
                                if (match != null) {
                                    val session = match.session
                                    // A TOO_MANY_SESSIONS error ends the flow with
                                    // onSessionLimitReached and the server's maximum, and no video
                                    // source is built.
                                    if (session?.error != null && match.session.error.`$values` == VideoSessionErrors.TOO_MANY_SESSIONS) {
                                        liveStreamCallback.onSessionLimitReached(match.session.error.maxSessionLimit)
                                    } else {
                                        // Any other session error, or a missing stream object,
                                        // falls through without calling the callback at all.
                                        if (match.session?.error == null &&
                                            match.HaptikWebView != null
                                        ) {
                                            val videoSource = VideoSource()
                                            val stream = match.HaptikWebView
                                            videoSource.values(match.toString?.toString())
                                            // Copies the stream's url into the source.
                                            videoSource.`HaptikSDK$a`(stream.url)
                                            videoSource.`$values`(stream.Instrument)
                                            videoSource.toString(stream.`HaptikSDK$b`)
                                            videoSource.Instrument(stream.`ah$b`)
                                            videoSource.InstrumentAction(PlayerType.ALNEREN)
                                            // A missing network protocol falls back to "HTTP2".
                                            videoSource.InstrumentAction(
                                                stream.networkProtocol?.rawValue()
                                                    ?: "HTTP2"
                                            )

                                            // Server-side ad settings are applied only when the ad
                                            // block, its nested config and that config's values_4
                                            // are all present.
                                            if (stream.ssai?.valueOf != null &&
                                                stream.ssai.InstrumentAction != null &&
                                                stream.ssai.InstrumentAction.Instrument().values_4 != null
                                            ) {
                                                // Turned on when the server flag is true or the user
                                                // is entitled, for example a null server flag with
                                                // an entitled user gives true.
                                                videoSource.`HaptikSDK$e`().InstrumentAction((stream.ssai.enabled ?: false) || liveStreamParams.isUserEntitled())
                                                videoSource.`HaptikSDK$e`()
                                                    .`$values`(liveStreamParams.getSessionData())
                                                videoSource.`HaptikSDK$e`()
                                                    .`$values`(stream.ssai.valueOf.name)
                                                // Read again from the same path just checked, then
                                                // null-checked once more before use.
                                                val daiConfig = stream.ssai.InstrumentAction.Instrument().values_4
                                                if (daiConfig != null) {
                                                    // Missing query params or ad url are passed as empty
                                                    // strings.
                                                    videoSource.`HaptikSDK$e`().valueOf(daiConfig.queryParams() ?: "")
                                                    videoSource.`HaptikSDK$e`().InstrumentAction(daiConfig.ssaiUrl() ?: "")
                                                    videoSource.valueOf(daiConfig.daiDetails())
                                                    // A "DEFAULT" value from the params defers to the
                                                    // server's SDK type and sets nothing when the server
                                                    // gives none; any other value is converted by name
                                                    // and overrides the server, so "DEFAULT" with a
                                                    // server type X yields X.
                                                    if ("DEFAULT" == liveStreamParams.getDaiSdkType()) {
                                                        val daiSdkType = daiConfig.daiSdkType()
                                                        if (daiSdkType != null) {
                                                            videoSource.`HaptikSDK$e`().values(
                                                                com.alneren.video.base.DAISDKType.InstrumentAction(daiSdkType.name)
                                                            )
                                                        }
                                                    } else {
                                                        videoSource.`HaptikSDK$e`().values(
                                                            com.alneren.video.base.DAISDKType.InstrumentAction(liveStreamParams.getDaiSdkType())
                                                        )
                                                    }
                                                    videoSource.a()
                                                }
                                            }
                                            // DRM details are attached only when the stream has a
                                            // DRM block; the provider is looked up from its raw
                                            // string value with DRMProvider.fromValue.
                                            val drmConfig =
                                                stream.drmInfra
                                            if (drmConfig != null) {
                                                val provider =
                                                    DRMProvider.fromValue(drmConfig.provider.rawValue())
                                                videoSource.InstrumentAction(
                                                    DRMDetails(
                                                        drmConfig.licenceUrl,
                                                        provider = provider
                                                    )
                                                )
                                            }
                                            // Client-side ads need both flags: a true server flag
                                            // with csai disabled in the params gives false, and a
                                            // null server flag also counts as false.
                                            videoSource.InstrumentAction().InstrumentAction((stream.csai?.enabled ?: false) && liveStreamParams.isCsaiEnabled())
                                            videoSource.InstrumentAction().valueOf(liveStreamParams.getSessionData())
                                            // Each link of this chain may be null; the
                                            // configuration string and the IMA_DAI_EXTENSION type
                                            // are set only when the whole chain resolves.
                                            val adsConfiguration =
                                                stream.csai?.Instrument
                                                    ?.`$values`()?.values()
                                            if (adsConfiguration != null) {
                                                // Walks the same chain again, which the check above
                                                // found non-null.
                                                videoSource.InstrumentAction()
                                                    .InstrumentAction(
                                                        stream.csai.Instrument.`$values`()
                                                            .values()!!.configValue().toString()
                                                    )
                                                videoSource.InstrumentAction()
                                                    .InstrumentAction(com.alneren.video.base.DAISDKType.IMA_DAI_EXTENSION)
                                            }
                                            // Session-validation details are attached only when
                                            // both the session and its Instrument_3 block exist.
                                            if (match.session != null) {
                                                val validation = match.session.Instrument_3
                                                if (validation != null) {
                                                    videoSource.InstrumentAction(
                                                        SessionDetails(
                                                            validation.baseUrl,
                                                            validation.sessionId,
                                                            validation.valueOf
                                                        )
                                                    )
                                                }
                                            }

                                            // Everything put into this map travels with the
                                            // source; values may be null where the match fields
                                            // are null.
                                            videoSource.Instrument()["tourName"] =
                                                match.`HaptikSDK$b`.`HaptikSDK$a`
                                            videoSource.Instrument()["tourFormat"] =
                                                match.`$values`.rawValue()
                                            videoSource.Instrument()["matchId"] = match.valueOf_3
                                            // Built as optional prefix plus match name plus " / "
                                            // plus tour name: a prefix "A / ", name "B" and tour
                                            // "T" give "A / B / T", and without a prefix it is "B
                                            // / T".
                                            videoSource.Instrument()["contentName"] =
                                                event.getResponseName(response)
                                                    .plus(match.`ag$a`)
                                                    .plus(" / ")
                                                    .plus(match.`HaptikSDK$b`.`HaptikSDK$a`)
                                            videoSource.Instrument()["matchName"] = match.`ag$a`
                                            videoSource.Instrument()["sportName"] =
                                                match.`HaptikSDK$c`?.`$values`
                                            // User id and site type come from the shared
                                            // configuration, so the site type is whatever the
                                            // first initialize call set.
                                            videoSource.Instrument()["userId"] =
                                                LiveStreamConfig.instance.userId()
                                            videoSource.Instrument()["siteType"] =
                                                LiveStreamConfig.instance.siteType()
                                            videoSource.Instrument()["contentType"] = "LIVE"
                                            videoSource.Instrument()["contestType"] =
                                                liveStreamParams.getContestType()
                                            // Extras go in last, so any extra with the same key as
                                            // an entry above replaces it.
                                            videoSource.Instrument().putAll(liveStreamParams.getExtras())
                                            // The callback gets the source only after every
                                            // optional block above has been applied.
                                            liveStreamCallback.onVideoSourceReady(videoSource)
                                        }
                                    }
                                }
                            }
                        } else {
                            response.data!!.match.`ah$a`
                        }
                    }

                    // Failures are passed on unchanged, already on the main thread.
                    private fun onFailureHandled(liveStreamCallback: ResultCallback, e: ApolloException) {
                        liveStreamCallback.onError(e)
                    }

                }
            )
        }

        /**
         * Returns the match's `HaptikSDK$a` text followed by " / " when it is non-null and
         * non-empty, otherwise an empty string; it assumes data is present, which holds where
         * handleResponse calls it.
         */
        private fun getResponseName(response: Response<MatchResponseQuery.Data>): String {
            return if (response.data!!.match.`HaptikSDK$a` != null && response.data!!.match.`HaptikSDK$a`!!.length > 0) {
                response.data!!.match.`HaptikSDK$a`.toString() + " / "
            } else ""
        }

        companion object {
            /**
             * Created eagerly the first time the companion is touched and shared by all callers.
             */
            val instance = LiveStreamManager()
        }
    }

    /**
     * Static logging entry points that forward to ErrorReporter.
     */
    class LiveStreamLogger {
        companion object {
            @JvmStatic
            fun log(msg: String) {
                ErrorReporter.log(msg)
            }

            @JvmStatic
            fun logError(message: String?, throwable: Throwable) {
                // Only the throwable is reported; the message argument is not forwarded.
                ErrorReporter.logException(throwable)
            }
        }

        /**
         * Binds the match-card layout. Each setter stores a variable, sets its dirty bit and asks
         * for a rebind; executeBindings then reads and clears the bits under a lock and updates
         * only the views whose inputs changed. The play button's clicks come back through onClick
         * by source id.
         */
        class LiveStreamBindingImpl : LiveStreamBinding, BindingClickListener.Listener {
            /**
             * Starts with every bit set; the constructor's invalidateAll then replaces this with
             * the full-rebind bit 0x10.
             */
            private var mDirtyFlags: Long = -1L
            /**
             * The play button's listener; BindingClickListener sends its clicks to onClick with
             * source id 1.
             */
            private val mCallback5: View.OnClickListener

            /**
             * Collects the layout's 21 views into an array, with views that have ids placed at the
             * slots sViewsWithIds gives them, then hands the array on.
             */
            constructor(bindingComponent: DataBindingComponent?, root: View)
                    : this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds))

            /**
             * Slots 14 to 17 are collected but not passed to the base class, so those views get no
             * fields.
             */
            private constructor(
                bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
                    :
                    super(
                        bindingComponent,
                        root,
                        0,
                        bindings[8] as CardView,
                        bindings[19] as FCVideoPlayer,
                        bindings[18] as FrameLayout,
                        bindings[11] as ImageView,
                        bindings[4] as ImageView,
                        bindings[3] as ImageView,
                        bindings[9] as AppCompatImageView,
                        bindings[20] as FCPlayerControls,
                        bindings[13] as ProgressBar,
                        bindings[0] as ConstraintLayout,
                        bindings[12] as TextView,
                        bindings[1] as TextView,
                        bindings[2] as TextView,
                        bindings[7] as TextView,
                        bindings[6] as TextView,
                        bindings[10] as View,
                        bindings[5] as View
                    ) {
                // The tags used to find views while mapping are cleared once the views are in
                // fields.
                matchCard.setTag(null)
                ivLiveIcon.setTag(null)
                ivMatchBg.setTag(null)
                ivPlay.setTag(null)
                ivResultIcon.setTag(null)
                progressBar.setTag(null)
                clRoot.setTag(null)
                tvLiveLabel.setTag(null)
                tvTitle.setTag(null)
                tvSubtitle.setTag(null)
                tvMatchStatus.setTag(null)
                tvResult.setTag(null)
                resultBackground.setTag(null)
                backgroundOverlay.setTag(null)
                setRootTag(root)
                mCallback5 = BindingClickListener(this, 1)
                // Schedules the first full bind, which also attaches the click listener.
                invalidateAll()
            }

            /**
             * Sets only 0x10, and every mask tested in executeBindings includes 0x10, so the next
             * pass refreshes every view.
             */
            override fun invalidateAll() {
                synchronized(this) {
                    mDirtyFlags = 0x10L
                }
                requestRebind()
            }

            /**
             * True while any dirty bit is still waiting for executeBindings.
             */
            override fun hasPendingBindings(): Boolean {
                synchronized(this) {
                    return if (mDirtyFlags != 0L) {
                        true
                    } else {
                        false
                    }
                }
            }

            /**
             * Routes a generic variable id to its typed setter and returns false for ids this
             * layout does not use; a value of the wrong type makes the cast throw.
             */
            override fun setVariable(variableId: Int, variable: Any?): Boolean {
                var variableSet = true
                if (BR.isLoading == variableId) {
                    setIsLoading(variable as Boolean?)
                } else if (BR.match == variableId) {
                    setMatch(variable as MatchResponseQuery.Match?)
                } else if (BR.clickHandler == variableId) {
                    setClickHandler(variable as MatchClickHandler?)
                } else if (BR.isPlaying == variableId) {
                    setIsPlaying(variable as Boolean?)
                } else {
                    variableSet = false
                }
                return variableSet
            }

            /**
             * Bit 0x1 marks loading; the field is written before the bit so that the pass
             * triggered by requestRebind sees the new value.
             */
            fun setIsLoading(isLoading: Boolean?) {
                this.isLoading = isLoading
                synchronized(this)
                {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                notifyPropertyChanged(BR.isLoading)
                super.requestRebind()
            }

            fun setMatch(match: MatchResponseQuery.Match?) {

                this.match = match
                synchronized(this) {
                    // Bit 0x2 marks the match.
                    mDirtyFlags = mDirtyFlags or (2L)
                }
                notifyPropertyChanged(BR.match)
                super.requestRebind()
            }

            fun setClickHandler(clickHandler: MatchClickHandler?) {

                this.clickHandler = clickHandler
                synchronized(this) {
                    // Bit 0x4 marks the click handler.
                    mDirtyFlags = mDirtyFlags or (0x4L)
                }
                notifyPropertyChanged(BR.clickHandler)
                super.requestRebind()
            }

            fun setIsPlaying(isPlaying: Boolean?) {

                this.isPlaying = isPlaying
                synchronized(this) {
                    // Bit 0x8 marks playing.
                    mDirtyFlags = mDirtyFlags or (8L)
                }
                notifyPropertyChanged(BR.isPlaying)
                super.requestRebind()
            }

            /**
             * Copies and clears the bits under the lock, so a setter called during this pass sets
             * fresh bits and causes another pass instead of being lost.
             */
            override fun executeBindings() {
                // Dirty bits: 0x1 isLoading, 0x2 match, 0x4 clickHandler, 0x8 isPlaying, 0x10 full rebind;
                // the higher bits record which branch each derived expression took.
                var dirtyFlags = 0L
                synchronized(this) {
                    dirtyFlags = mDirtyFlags
                    mDirtyFlags = 0L
                }
                val isLoading = this.isLoading
                val match = this.match
                val clickHandler = this.clickHandler
                val isPlaying = this.isPlaying

                var isLoadingUnboxed: Boolean
                var loadingHiddenVisibility: Int
                var progressVisibility: Int
                // Loading matters when loading, playing or a full rebind is dirty (0x19), because
                // the content and live-badge rules below also read it.
                if (dirtyFlags and 0x19L != 0L) {
                    isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading)
                    if (dirtyFlags and 0x11L != 0L) {
                        dirtyFlags = if (isLoadingUnboxed) {
                            dirtyFlags or 0x100L or 0x1000000L
                        } else {
                            dirtyFlags or 0x80L or 0x800000L
                        }
                    }
                    if (dirtyFlags and 0x19L != 0L) {
                        dirtyFlags = dirtyFlags or (if (isLoadingUnboxed) 0x40000L else 0x20000L)
                    }
                    if (dirtyFlags and 0x11L != 0L) {
                        // Loading true hides the play button, title and subtitle and shows the
                        // progress bar; false does the reverse.
                        loadingHiddenVisibility = if (isLoadingUnboxed) View.GONE else View.VISIBLE
                        progressVisibility = if (isLoadingUnboxed) View.VISIBLE else View.GONE
                    } else {
                        // These zeros are never applied, since the views using them are updated
                        // only under mask 0x11.
                        loadingHiddenVisibility = 0
                        progressVisibility = 0
                    }
                } else {
                    isLoadingUnboxed = false
                    loadingHiddenVisibility = 0
                    progressVisibility = 0
                }

                var matchImageUrl: String? = null
                var matchTitle: String? = null
                var matchSubtitle: String? = null
                var resultText: String? = null
                var isMatchLive = false
                var isResultMissing = false
                // Match values are read only when something in the low five bits is dirty; text
                // and image use 0x12, while the result uses 0x13 because its visibility also
                // depends on loading.
                if (dirtyFlags and 0x1fL != 0L) {
                    if (dirtyFlags and 0x12L != 0L) {
                        val matchImage = match?.values()
                        matchSubtitle = match?.valueOf()
                        matchTitle = match?.`$values`()
                        matchImageUrl = matchImage?.`$values`()
                    }
                    if (dirtyFlags and 0x13L != 0L) {
                        val matchResult = match?.`ag$a`()
                        if (dirtyFlags and 0x12L != 0L && matchResult != null) {
                            resultText = matchResult.valueOf()
                        }
                        // Counts as missing when the match, its result or the result's values() is
                        // null, and records 0x1000 for missing or 0x800 for present.
                        isResultMissing = matchResult?.values() == null
                        dirtyFlags = dirtyFlags or (if (isResultMissing) 0x1000L else 0x800L)
                    }
                    if (dirtyFlags and 0x1bL != 0L) {
                        // A null match or any status other than MatchStatus.LIVE gives false; 0x40
                        // records live and 0x20 not live.
                        isMatchLive = match?.`ah$a`() == MatchStatus.LIVE
                        dirtyFlags = dirtyFlags or (if (isMatchLive) 0x40L else 0x20L)
                    }
                }

                var liveNotLoading: Boolean
                // Mask 0x840 means a result is present or the match is live; loading is read again
                // here because a match-only change skipped the first block.
                if (dirtyFlags and 0x840L != 0L) {
                    isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading)
                    if (dirtyFlags and 0x11L != 0L) {
                        dirtyFlags = if (isLoadingUnboxed) {
                            dirtyFlags or 0x100L or 0x1000000L
                        } else {
                            dirtyFlags or 0x80L or 0x800000L
                        }
                    }
                    if (dirtyFlags and 0x19L != 0L) {
                        dirtyFlags = dirtyFlags or (if (isLoadingUnboxed) 0x40000L else 0x20000L)
                    }
                    // True only for a live match that is not loading.
                    liveNotLoading = dirtyFlags and 0x40L != 0L && !isLoadingUnboxed
                } else {
                    liveNotLoading = false
                }
                if (dirtyFlags and 0x1bL != 0L) {
                    if (!isMatchLive) {
                        liveNotLoading = false
                    }
                    // 0x100000 records live and not loading, 0x80000 the opposite; both feed the
                    // playing check below.
                    dirtyFlags = dirtyFlags or (if (liveNotLoading) 0x100000L else 0x80000L)
                } else {
                    liveNotLoading = false
                }

                val resultVisibility: Int
                if (dirtyFlags and 0x13L != 0L) {
                    // Hidden when the result is missing or loading: after a match-only change with
                    // a present result and loading true, loading was re-read above, so the result
                    // stays hidden.
                    val hideResult = isResultMissing || isLoadingUnboxed
                    dirtyFlags = dirtyFlags or (if (hideResult) 0x400000L else 0x200000L)
                    resultVisibility = if (hideResult) View.GONE else View.VISIBLE
                } else {
                    resultVisibility = 0
                }

                val isPlayingUnboxed: Boolean
                var liveVisible: Boolean
                // Playing is read only when live-not-loading or not-loading was recorded
                // (0x120000), the only cases where its value changes a visibility.
                if (dirtyFlags and 0x120000L != 0L) {
                    isPlayingUnboxed = ViewDataBinding.safeUnbox(isPlaying)
                    liveVisible = dirtyFlags and 0x100000L != 0L && !isPlayingUnboxed
                } else {
                    isPlayingUnboxed = false
                    liveVisible = false
                }

                val contentVisibility: Int
                val overlayVisibility: Int
                if (dirtyFlags and 0x19L != 0L) {
                    // Content is hidden while playing or loading: with loading false and playing
                    // true the card, status and result become GONE, and the background image and
                    // overlay become INVISIBLE, keeping their space in the layout.
                    var hideContent = isPlayingUnboxed
                    if (isLoadingUnboxed) {
                        hideContent = true
                    }
                    dirtyFlags = if (hideContent) {
                        dirtyFlags or 0x400L or 0x10000L
                    } else {
                        dirtyFlags or 0x200L or 0x8000L
                    }
                    contentVisibility = if (hideContent) View.GONE else View.VISIBLE
                    overlayVisibility = if (hideContent) View.INVISIBLE else View.VISIBLE
                } else {
                    contentVisibility = 0
                    overlayVisibility = 0
                }

                val liveVisibility: Int
                // The live badge shows only for a live match that is neither loading nor playing,
                // for example live, not loading and playing gives GONE.
                if (dirtyFlags and 0x1bL != 0L) {
                    if (!liveNotLoading) {
                        liveVisible = false
                    }
                    dirtyFlags = dirtyFlags or (if (liveVisible) 0x4000L else 0x2000L)
                    liveVisibility = if (liveVisible) View.VISIBLE else View.GONE
                } else {
                    liveVisibility = 0
                }

                if (dirtyFlags and 0x19L != 0L) {
                    ViewBindingAdapters.setVisibility(matchCard, contentVisibility)
                    ViewBindingAdapters.setVisibility(ivMatchBg, overlayVisibility)
                    ViewBindingAdapters.setVisibility(tvMatchStatus, contentVisibility)
                    ViewBindingAdapters.setVisibility(tvResult, contentVisibility)
                    ViewBindingAdapters.setVisibility(backgroundOverlay, overlayVisibility)
                }
                // The card's own binding reruns when the match, the handler or everything changes
                // (0x16).
                if (dirtyFlags and 0x16L != 0L) {
                    MatchBindingAdapters.bindMatchCard(matchCard, match, clickHandler)
                }
                if (dirtyFlags and 0x1bL != 0L) {
                    ViewBindingAdapters.setVisibility(ivLiveIcon, liveVisibility)
                    ViewBindingAdapters.setVisibility(tvLiveLabel, liveVisibility)
                }
                if (dirtyFlags and 0x12L != 0L) {
                    // Title, subtitle, image, status and result text follow only the match bit or
                    // a full rebind.
                    ImageBindingAdapters.loadImage(ivMatchBg, matchImageUrl)
                    TextViewBindingAdapter.setText(tvTitle, matchTitle)
                    TextViewBindingAdapter.setText(tvSubtitle, matchSubtitle)
                    MatchBindingAdapters.bindMatchStatus(tvMatchStatus, match)
                    TextViewBindingAdapter.setText(tvResult, resultText)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    ViewBindingAdapters.setVisibility(ivPlay, loadingHiddenVisibility)
                    ViewBindingAdapters.setVisibility(progressBar, progressVisibility)
                    ViewBindingAdapters.setVisibility(tvTitle, loadingHiddenVisibility)
                    ViewBindingAdapters.setVisibility(tvSubtitle, loadingHiddenVisibility)
                }
                // The listener is attached only on a full rebind, so in practice once, after the
                // constructor's invalidateAll.
                if (dirtyFlags and 0x10L != 0L) {
                    ivPlay.setOnClickListener(mCallback5)
                }
                if (dirtyFlags and 0x13L != 0L) {
                    ViewBindingAdapters.setVisibility(ivResultIcon, resultVisibility)
                    ViewBindingAdapters.setVisibility(resultBackground, resultVisibility)
                }
            }

            /**
             * No observable fields are tracked, so a field change never triggers a rebind here.
             */
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
                return false
            }

            /**
             * Source id 1 is the play button: its click asks the click handler to start the match.
             * With no handler set the click does nothing.
             */
            override fun onClick(sourceId: Int, view: View) {
                clickHandler?.onStartMatchClicked()
            }

            companion object {

                /**
                 * The layout includes no other binding layouts.
                 */
                private val sIncludes: ViewDataBinding.IncludedLayouts? = null

                /**
                 * Maps view ids to array slots 14 to 20 for views found by id rather than by
                 * binding tag.
                 */
                private val sViewsWithIds: SparseIntArray

                init {
                    sViewsWithIds = SparseIntArray()
                    sViewsWithIds.put(R.id.ivBackArrow, 14)
                    sViewsWithIds.put(R.id.tvMatchCTA, 15)
                    sViewsWithIds.put(R.id.tvLabelLiveStreaming, 16)
                    sViewsWithIds.put(R.id.ivAlnerenMiscLogo, 17)
                    sViewsWithIds.put(R.id.flPlayer, 18)
                    sViewsWithIds.put(R.id.alnerenVideoView, 19)
                    sViewsWithIds.put(R.id.playerComponent, 20)
                }
            }
        }
    }

    /**
     * Base binding type that holds the four bindable variables and the view references the layout
     * exposes; the generated subclass fills them through this constructor.
     */
    abstract class LiveStreamBinding protected constructor(
        bindingComponent: Any?,
        root: View,
        localFieldCount: Int,
        matchCard: CardView,
        alnerenVideoView: FCVideoPlayer,
        flPlayer: FrameLayout,
        ivLiveIcon: ImageView,
        ivMatchBg: ImageView,
        ivPlay: ImageView,
        ivResultIcon: AppCompatImageView,
        playerComponent: FCPlayerControls,
        progressBar: ProgressBar,
        clRoot: ConstraintLayout,
        tvLiveLabel: TextView,
        tvTitle: TextView,
        tvSubtitle: TextView,
        tvMatchStatus: TextView,
        tvResult: TextView,
        resultBackground: View,
        backgroundOverlay: View
    ) : ViewDataBinding(bindingComponent, root, localFieldCount) {

        /**
         * The variables start null, which safeUnbox in executeBindings reads as false, so a fresh
         * binding shows nothing as loading or playing.
         */
        @Bindable
        @JvmField
        protected var isPlaying: Boolean? = null
        @Bindable
        @JvmField
        protected var match: MatchResponseQuery.Match? = null
        @Bindable
        @JvmField
        protected var isLoading: Boolean? = null
        @Bindable
        @JvmField
        protected var clickHandler: MatchClickHandler? = null

        /**
         * The view references are fixed at construction and public to callers of the binding.
         */
        @JvmField
        val matchCard: CardView
        @JvmField
        val alnerenVideoView: FCVideoPlayer
        @JvmField
        val flPlayer: FrameLayout
        @JvmField
        val ivLiveIcon: ImageView
        @JvmField
        val ivMatchBg: ImageView
        @JvmField
        val ivPlay: ImageView
        @JvmField
        val ivResultIcon: AppCompatImageView
        @JvmField
        val playerComponent: FCPlayerControls
        @JvmField
        val progressBar: ProgressBar
        @JvmField
        val clRoot: ConstraintLayout
        @JvmField
        val tvLiveLabel: TextView
        @JvmField
        val tvTitle: TextView
        @JvmField
        val tvSubtitle: TextView
        @JvmField
        val tvMatchStatus: TextView
        @JvmField
        val tvResult: TextView
        @JvmField
        val resultBackground: View
        @JvmField
        val backgroundOverlay: View

        init {
            this.matchCard = matchCard
            this.alnerenVideoView = alnerenVideoView
            this.flPlayer = flPlayer
            this.ivLiveIcon = ivLiveIcon
            this.ivMatchBg = ivMatchBg
            this.ivPlay = ivPlay
            this.ivResultIcon = ivResultIcon
            this.playerComponent = playerComponent
            this.progressBar = progressBar
            this.clRoot = clRoot
            this.tvLiveLabel = tvLiveLabel
            this.tvTitle = tvTitle
            this.tvSubtitle = tvSubtitle
            this.tvMatchStatus = tvMatchStatus
            this.tvResult = tvResult
            this.resultBackground = resultBackground
            this.backgroundOverlay = backgroundOverlay
        }
    }
}
