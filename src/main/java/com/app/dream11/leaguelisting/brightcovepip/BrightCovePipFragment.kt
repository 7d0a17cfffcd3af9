/*
 * Plays one video stream in a full-screen player with its own overlay controls, and carries that
 * playback into Android picture-in-picture, where remote actions take the place of the controls.
 * The presenter holds the state: video source, standalone flag, picture-in-picture flag, mute and
 * overlay. It also does all tracking. The video manager drives the player, seek bar, buttons and
 * remote action list, and this fragment passes clicks, player events and lifecycle calls between
 * the two. The binding and video manager are set up in onViewCreated, and nearly every other
 * method reads both. While in picture-in-picture, a broadcast receiver turns remote action taps
 * into feature updates on the app bus.
 */
package com.app.dream11.leaguelisting.brightcovepip

import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.app.dream11.R
import com.app.dream11.core.event.EventType
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.leaguelisting.fancodecomponent.StreamingQualityData
import com.app.dream11.leaguelisting.streamingquality.StreamingQualityBottomSheet
import com.app.dream11.model.FlowStateResult
import com.app.dream11.streamingquality.StreamingQualityFlowState
import com.alneren.video.models.VideoInfo
import com.google.gson.Gson
import common.AppController
import common.AppLogger
import common.BrightCovePipPresenter
import common.FragmentBrightcovePipBinding
import common.MvpPresenter
import common.PipDataEvent
import common.PipHost
import common.PipPageViewModel
import common.PipVideoManager
import common.PresenterProvider
import common.VideoFeatureUpdate
import common.VideoPlayerEvent
import common.VideoPlayerEventListener

/**
 * Receives player callbacks as a VideoPlayerEventListener, because the video manager is created
 * with this fragment as its listener.
 */
class BrightCovePipFragment : BaseFragmentMVP(), VideoPlayerEventListener {

    /**
     * Assigned from rootBinding once in onViewCreated; every method that touches views reads it,
     * so none of them may run before the view exists.
     */
    private lateinit var pipFragmentBinding: FragmentBrightcovePipBinding
    /**
     * Created on first use from the shared provider and also returned by getPresenter, so the base
     * class and this fragment work with the same instance.
     */
    private val brightCovePipPresenter by lazy { PresenterProvider.getInstance().brightCovePipPresenter() }
    /**
     * Stays null when the player view has no player at creation; every call on it is null-safe, so
     * the controls then do nothing.
     */
    private var videoManager: PipVideoManager? = null

    /**
     * Set only when the attaching context is a BrightcovePipActivity and cleared on detach; with
     * no host, back handling skips its host calls.
     */
    private var activityHost: PipHost? = null

    /**
     * Built in setupViews; when it fires it hides the controls only if they are still VISIBLE.
     */
    private var hideControlsRunnable: Runnable? = null
    /**
     * Runs the delayed hide; scheduleHideControls removes any pending run before posting, so at
     * most one hide is pending.
     */
    private val handler = Handler()

    /**
     * Set in onStop and never reset here; once true, leaving picture-in-picture finishes the
     * activity with a true result.
     */
    private var wasStopped = false

    /**
     * Maps the action_type extra 2 to 5 onto video events; a missing extra reads as -1, and -1 or
     * any other unmapped value posts nothing.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val eventType: VideoEventType? = when (it.getIntExtra("action_type", -1)) {
                    2 -> VideoEventType.REMOTE_ACTION_GO_LIVE
                    3 -> VideoEventType.REMOTE_ACTION_REFRESH
                    4 -> VideoEventType.FEED_VIDEO_PLAY
                    5 -> VideoEventType.FEED_VIDEO_PAUSE
                    else -> null
                }
                eventType?.let { type ->
                    AppController.getInstance().featureUpdateBus()
                        .postFeatureUpdate(VideoFeatureUpdate(type, EventType.BRIGHTCOVE_VIDEO_EVENT))
                }
            }
        }
    }

    override fun getPresenter(): MvpPresenter {
        return getPipPresenter()
    }

    fun getPipPresenter(): BrightCovePipPresenter {
        return brightCovePipPresenter
    }

    /**
     * Casts without a check, so data that is not a PipPageViewModel throws ClassCastException.
     */
    override fun onPageVMUpdate(data: Any?) {
        bindPageData(data as PipPageViewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrightcovePipActivity) {
            activityHost = context
        }
    }

    override fun onDetach() {
        activityHost = null
        super.onDetach()
    }

    /**
     * Starts playback only when the player has no source yet, so binding again does not restart a
     * video that is already loaded.
     */
    fun bindPageData(pageData: PipPageViewModel) {
        // binds the page view model to the layout variable
        pipFragmentBinding.setVariable(12, pageData)
        hideToolBar()
        val player = pipFragmentBinding.playerView.videoPlayer()
        if (player?.currentVideoSource() == null) {
            startPlayback()
        }
    }

    /**
     * Keeps an existing binding when the view is recreated; the manager must exist before
     * setupViews, which initializes it and attaches the seek bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!this::pipFragmentBinding.isInitialized) {
            pipFragmentBinding = rootBinding as FragmentBrightcovePipBinding
        }
        initVideoManager()
        setupViews()
    }

    private fun initVideoManager() {
        val player = pipFragmentBinding.playerView.videoPlayer()
        if (player != null) {
            videoManager = PipVideoManager(player, this)
        }
    }

    /**
     * Wires each control to its handler, picks back or close button, prepares the manager and seek
     * bar, then starts the 4000 ms auto-hide.
     */
    private fun setupViews() {

        hideControlsRunnable = Runnable {
            if (visibilityState() == View.VISIBLE) {
                hideVideoControls()
            }
        }

        pipFragmentBinding.videoControls.customPlayBtn.setOnClickListener {
            togglePlayPause()
        }
        pipFragmentBinding.errorView.retryButton.setOnClickListener {
            retry()
        }
        val backClickListener = View.OnClickListener { handleBackPress() }
        // The close button replaces the back button only when the presenter allows it and the
        // screen is not standalone picture-in-picture; both buttons use the same back handler.
        if (BrightCovePipPresenter.shouldShowCloseButton() && getPipPresenter().isStandalonePip().not()) {
            pipFragmentBinding.videoControls.backButton.visibility = View.INVISIBLE
            pipFragmentBinding.videoControls.closeButton.visibility = View.VISIBLE
            pipFragmentBinding.videoControls.closeButton.setOnClickListener(backClickListener)
        } else {
            pipFragmentBinding.videoControls.backButton.visibility = View.VISIBLE
            pipFragmentBinding.videoControls.closeButton.visibility = View.INVISIBLE
            pipFragmentBinding.videoControls.backButton.setOnClickListener(backClickListener)
        }
        pipFragmentBinding.videoControls.forwardButton.setOnClickListener { seekForward() }
        pipFragmentBinding.videoControls.rewindButton.setOnClickListener { seekBack() }
        pipFragmentBinding.videoControls.muteButton.setOnClickListener { toggleVolume() }
        pipFragmentBinding.videoControls.goLiveButton.setOnClickListener { goLive() }
        pipFragmentBinding.videoControls.qualityButton.setOnClickListener {
            brightCovePipPresenter?.trackQualityClick()
            showQualitySheet()
        }
        videoManager?.initialize()
        videoManager?.attachSeekBar(pipFragmentBinding.videoControls.seekBar)
        scheduleHideControls()
        // Only ACTION_DOWN is consumed. Taps toggle the controls only when isOverlayVisible() is
        // exactly false, so true or null leaves them alone, and showing them restarts the hide
        // timer.
        pipFragmentBinding.root.setOnTouchListener { _, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                if (getPipPresenter().isOverlayVisible() == false) {
                    if (visibilityState() == View.VISIBLE) {
                        hideVideoControls()
                    } else {
                        showVideoControls()
                        scheduleHideControls()
                    }
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Does nothing until onVideoInfo has given the presenter video info; otherwise builds the
     * quality list and shows the bottom sheet.
     */
    fun showQualitySheet() {
        val videoInfo = brightCovePipPresenter?.videoInfo()
        if (videoInfo != null) {
            // Tracks are sorted tallest first. The third is marked selected; with one or two
            // tracks the last, lowest one is used, and with none the id is 0. Example: heights
            // 1080, 720, 480 and 360 select 480, while 720 and 360 select 360.
            val tracks = videoInfo.videoTrackInfo.sortedByDescending { it.height }
            val selectedTrackId = if (tracks.isNotEmpty() && tracks.size >= 3) {
                tracks[2].trackId
            } else if (tracks.isEmpty()) {
                0
            } else {
                tracks.last().trackId
            }
            val qualityList = ArrayList<StreamingQualityData>()
            // selected track first, then the remaining ones
            val orderedTracks = ArrayList<com.alneren.video.models.VideoTrackInfo>()
            // Two passes put the selected id first and keep descending height for the rest, e.g.
            // 480, 1080, 720, 360; tracks sharing that id all go first.
            tracks.forEach {
                if (it.trackId == selectedTrackId) {
                    orderedTracks.add(it)
                }
            }
            tracks.forEach {
                if (it.trackId != selectedTrackId) {
                    orderedTracks.add(it)
                }
            }
            orderedTracks.forEach {
                qualityList.add(StreamingQualityData(it.trackId, it.height, it.bitrate, "", ""))
            }
            val sheet = StreamingQualityBottomSheet()
            // The sheet's strings are parsed with toInt, bitRate for the track and resolution for
            // the quality, so a non-numeric value throws inside this callback.
            sheet.setQualitySelectionListener(object : StreamingQualityBottomSheet.QualitySelectionListener {
                override fun onQualitySelected(bitRate: String, resolution: String) {
                    videoManager?.selectTrack(bitRate.toInt())
                    brightCovePipPresenter?.onQualitySelected(resolution)
                    brightCovePipPresenter?.setQuality(resolution.toInt())
                }
            })
            sheet.setFlowState(StreamingQualityFlowState(qualityList))
            // The sheet is shown only while the fragment has an activity.
            activity?.let {
                sheet.show(it.supportFragmentManager, "")
            }
        }
    }

    /**
     * Each call restarts the 4000 ms countdown instead of stacking another hide.
     */
    private fun scheduleHideControls() {
        hideControlsRunnable?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, 4000)
        }
    }

    /**
     * Skipped when detached; otherwise plays through showControls with the presenter's player
     * status as the tracked label, then syncs the mute button.
     */
    private fun startPlayback() {
        if (activity != null && isAdded) {
            showControls(true, brightCovePipPresenter.playerStatus())
            updateMuteButton()
            brightCovePipPresenter.trackControlsShown()
        }
    }

    /**
     * Refreshes the duration text and seek bar only when the controls are not GONE, the fragment
     * is added and the player is prepared.
     */
    private fun updateDurationText() {
        val player = pipFragmentBinding.playerView.videoPlayer()
        val initialized = player?.isPrepared() ?: false
        if (visibilityState() != View.GONE && isAdded && initialized) {
            pipFragmentBinding.videoControls.durationText.text = videoManager?.formattedDuration()
            videoManager?.updateSeekBar(pipFragmentBinding.videoControls.seekBar)
        }
    }

    /**
     * Names the action a tap would take: the pause text while playing, the play text otherwise,
     * including when there is no player.
     */
    private fun playPauseLabel(): String {
        val player = pipFragmentBinding.playerView.videoPlayer()
        return if (player?.isPlaying() == true) {
            getString(R.string.pauseButton)
        } else {
            getString(R.string.playButton)
        }
    }

    /**
     * With no source loaded, the presenter's source is played whatever show is; otherwise show
     * sets play or pause. In picture-in-picture with a live stream the remote actions are then
     * rebuilt: LIVE at the live edge, GO_LIVE behind it. Tracking with event comes last.
     */
    fun showControls(show: Boolean, event: String?) {
        val player = pipFragmentBinding.playerView.videoPlayer()
        if (player?.currentVideoSource() == null) {
            videoManager?.play(getPipPresenter().videoSource())
        } else {
            videoManager?.setPlaying(show)
        }
        val player2 = pipFragmentBinding.playerView.videoPlayer()
        val allowRemote = player2?.isLiveStream() ?: false
        if (brightCovePipPresenter.isInPipMode() && allowRemote) {
            val canUpdate = pipFragmentBinding.playerView.videoPlayer()?.isAtLiveEdge() ?: false
            showRemoteAction(remoteActionType(canUpdate))
        }
        setStatus(show, event)
    }

    private fun setStatus(show: Boolean, event: String?) {
        if (show) {
            brightCovePipPresenter?.trackPlay(event)
        } else {
            brightCovePipPresenter?.trackPause(event)
        }
    }

    /**
     * Maps presenter action codes to player work; codes not listed are ignored. ACTION_FINISH
     * finishes the activity rather than restarting playback.
     */
    override fun onDataViewEvent(data: Any?) {
        super.onDataViewEvent(data)
        if (data is PipDataEvent) {
            when (data.actionType()) {
                BrightCovePipPresenter.ACTION_FINISH -> restart()
                BrightCovePipPresenter.ACTION_PLAY -> showControls(true, getString(R.string.playButton))
                BrightCovePipPresenter.ACTION_PAUSE -> showControls(false, getString(R.string.pauseButton))
                BrightCovePipPresenter.ACTION_GO_LIVE -> goLive()
                BrightCovePipPresenter.ACTION_POSTER_IMAGE -> {
                    (data.payload() as? String)?.let {
                        videoManager?.loadPosterImage(it)
                    }
                }
                BrightCovePipPresenter.ACTION_LOAD_SOURCE -> loadSource()
                // reloads the player view
                106 -> pipFragmentBinding.playerView.refresh()
            }
        }
    }

    /**
     * Only asks the presenter to reload; the fragment then reacts to the data events it sends
     * back.
     */
    fun retry() {
        brightCovePipPresenter.reload(true)
    }

    private fun loadSource() {
        videoManager?.play(getPipPresenter().videoSource())
    }

    private fun showVideoControls() {
        pipFragmentBinding.videoControls.root.visibility = View.VISIBLE
    }

    private fun hideVideoControls() {
        pipFragmentBinding.videoControls.root.visibility = View.GONE
    }

    /**
     * Hiding sets GONE, so the VISIBLE checks elsewhere treat INVISIBLE and GONE alike as hidden.
     */
    private fun visibilityState(): Int = pipFragmentBinding.videoControls.root.visibility

    private fun updateDvrViews() {
        if (videoManager != null) {
            videoManager?.updateDvrViews(pipFragmentBinding.videoControls.noDvrViews)
        }
    }

    private fun restart() {
        activity?.finish()
    }

    /**
     * The play state is saved only when a source is loaded, and a pause is tracked only for inline
     * playback that is playing, both before the player is paused.
     */
    override fun onPause() {
        if (pipFragmentBinding.playerView.videoPlayer()?.currentVideoSource() != null) {
            brightCovePipPresenter.savePlayingState(pipFragmentBinding.playerView.videoPlayer()?.isPlaying() ?: false)
        }
        if (isPlayingInline()) {
            setStatus(false, getString(R.string.pauseButton))
        }
        // An inline player is paused when the fragment pauses, after its state is read. A
        // standalone picture-in-picture player keeps playing so it survives the window shrinking.
        if (!brightCovePipPresenter.isStandalonePip()) pipFragmentBinding.playerView.videoPlayer()?.pause()
        super.onPause()
    }

    /**
     * Resumes the player on every resume, standalone or inline.
     */
    override fun onResume() {
        super.onResume()
        pipFragmentBinding.playerView.videoPlayer()?.resume()
    }

    /**
     * Standalone picture-in-picture never counts as inline, whatever the player is doing.
     */
    private fun isPlayingInline(): Boolean {
        return if (brightCovePipPresenter.isStandalonePip()) {
            false
        } else {
            pipFragmentBinding.playerView.videoPlayer()?.isPlaying() ?: false
        }
    }

    /**
     * The seek bar is detached before the manager is released; the player itself is released only
     * in standalone picture-in-picture.
     */
    override fun onDestroyView() {
        videoManager?.detachSeekBar(pipFragmentBinding.videoControls.seekBar)
        videoManager?.release()
        if (brightCovePipPresenter.isStandalonePip()) {
            pipFragmentBinding.playerView.videoPlayer()?.release()
        }
        super.onDestroyView()
    }

    /**
     * Only standalone picture-in-picture ends the session on destroy; inline playback relies on
     * endPlayback.
     */
    override fun onDestroy() {
        if (brightCovePipPresenter.isStandalonePip()) {
            endSession()
        }
        super.onDestroy()
    }

    fun endPlayback() {
        endSession()
    }

    /**
     * The order is: report picture-in-picture closed if flagged, clear the flag, then call onExit.
     */
    private fun endSession() {
        exitPipIfNeeded()
        brightCovePipPresenter.setInPipMode(false)
        brightCovePipPresenter.onExit()
    }

    private fun exitPipIfNeeded() {
        if (brightCovePipPresenter.isInPipMode()) {
            brightCovePipPresenter.onPipClosed()
        }
    }

    /**
     * Picture-in-picture with a live stream gets remote actions; anything else gets on-screen live
     * views, so a non-live stream in picture-in-picture hides both live views.
     */
    private fun updateLiveControls() {
        val allowGoLive = pipFragmentBinding.playerView.videoPlayer()?.isLiveStream() ?: false
        val allowRemote = pipFragmentBinding.playerView.videoPlayer()?.isAtLiveEdge() ?: false
        if (brightCovePipPresenter.isInPipMode() && allowGoLive) {
            showRemoteAction(remoteActionType(allowRemote))
        } else {
            updateLiveViews(allowRemote, allowGoLive)
        }
    }

    private fun remoteActionType(canUpdate: Boolean): BaseFcVideoManager.RemoteActionType {
        return if (canUpdate) {
            BaseFcVideoManager.RemoteActionType.LIVE
        } else {
            BaseFcVideoManager.RemoteActionType.GO_LIVE
        }
    }

    /**
     * PictureInPictureParams needs API 26 (O), so older devices and hosts other than
     * BrightcovePipActivity get no remote actions.
     */
    private fun showRemoteAction(type: BaseFcVideoManager.RemoteActionType) {
        if (activity != null && activity is BrightcovePipActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (activity as BrightcovePipActivity?)?.apply {
                    setPictureInPictureParams(buildPipParams(this, type))
            }
        }
    }

    /**
     * The action list comes from the video manager using the presenter's remote action config.
     */
    private fun buildPipParams(context: Context, type: BaseFcVideoManager.RemoteActionType): PictureInPictureParams {
        val remoteActionList = videoManager?.buildRemoteActions(context, type, brightCovePipPresenter.remoteActionConfig())
        val pictureInPictureParamsBuilder = PictureInPictureParams.Builder()
        return pictureInPictureParamsBuilder.setActions(remoteActionList).build()
    }

    /**
     * There are three states. A stream that is not live hides both views. A live stream at the
     * edge shows only the live indicator. A live stream behind the edge shows only the go-live
     * button.
     */
    private fun updateLiveViews(shouldRefresh: Boolean, allowGoLive: Boolean) {
        if (allowGoLive.not()) {
            pipFragmentBinding.videoControls.goLiveButton.visibility = View.GONE
            pipFragmentBinding.videoControls.liveIndicator.visibility = View.GONE
        } else {
            if (shouldRefresh) {
                pipFragmentBinding.videoControls.goLiveButton.visibility = View.GONE
                pipFragmentBinding.videoControls.liveIndicator.visibility = View.VISIBLE
            } else {
                pipFragmentBinding.videoControls.goLiveButton.visibility = View.VISIBLE
                pipFragmentBinding.videoControls.liveIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * The steps run in order: resume if a source exists, store the flag, swap controls and
     * receiver, hide the overlay on entry or re-show it on exit, finish if stopped, then refresh
     * presenter state.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (getPipPresenter().videoSource() != null) {
            pipFragmentBinding.playerView.videoPlayer()?.resume()
            videoManager?.setPlaying(true)
        }
        brightCovePipPresenter.setInPipMode(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            pipFragmentBinding.videoControls.root.visibility = View.GONE
            // The receiver is registered only while in picture-in-picture, and it turns remote
            // action intents on the "AlneRenPIP" filter into feature updates.
            activity?.registerReceiver(mReceiver, IntentFilter("AlneRenPIP"))
        } else {
            pipFragmentBinding.videoControls.root.visibility = View.VISIBLE
            // Unregistering a receiver that is not registered throws IllegalArgumentException; the
            // exception is caught and logged.
            try {
                activity?.unregisterReceiver(mReceiver)
            } catch (e: Exception) {
                AppLogger(this).logException(e)
            }
        }
        if (isInPictureInPictureMode) {
            refreshPlayback()
        } else {
            if (brightCovePipPresenter.isOverlayVisible() == true) {
                brightCovePipPresenter.showOverlay()
            }
        }
        // Leaving picture-in-picture after onStop has run finishes the activity with
        // FlowStateResult(true).
        if (wasStopped && !isInPictureInPictureMode) {
            baseActivity?.setResultAndFinish(FlowStateResult(true))
        }
        brightCovePipPresenter?.refreshState()
    }

    /**
     * Standalone picture-in-picture closes through the host and finishes playback; otherwise
     * playback may stop first, then the host handles back. A null host skips its calls.
     */
    private fun handleBackPress() {
        if (brightCovePipPresenter.isStandalonePip()) {
            activityHost?.finishPip()
            getPipPresenter().finishPlayback()
        } else {
            if (brightCovePipPresenter.shouldStopOnBack()) {
                videoManager?.stop()
            }
            activityHost?.onBackPressed()
        }
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    /**
     * Seeks forward by 10000 in the manager's units and tracks the direction as true, while
     * seekBack tracks false.
     */
    private fun seekForward() {
        videoManager?.seekForward(10000)
        brightCovePipPresenter?.trackSeek(true)
    }

    private fun seekBack() {
        videoManager?.seekBackward(10000)
        brightCovePipPresenter?.trackSeek(false)
    }

    private fun toggleVolume() {
        brightCovePipPresenter?.updateMute(brightCovePipPresenter.isMuted())
        updateMuteButton()
    }

    /**
     * Redraws the button from the presenter's muted flag, then tracks the opposite of that flag.
     */
    private fun updateMuteButton() {
        videoManager?.let {
            it.updateMuteButton(
                    brightCovePipPresenter.isMuted(),
                    pipFragmentBinding.videoControls.muteButton
            )
        }
        brightCovePipPresenter.trackMuteToggle(!brightCovePipPresenter.isMuted())
    }

    /**
     * Jumps to the live edge, then tracks the action.
     */
    fun goLive() {
        pipFragmentBinding.playerView.videoPlayer()?.seekToLive()
        brightCovePipPresenter?.trackGoLive()
    }

    /**
     * The label is read before the state changes, so it names the action taken: while playing,
     * play is false and the label is the pause text.
     */
    fun togglePlayPause() {
        val play = !(pipFragmentBinding.playerView.videoPlayer()?.isPlaying() ?: false)
        showControls(play, playPauseLabel())
    }

    /**
     * When the player is ready, this updates the duration, hides the overlay, sets the live
     * controls and binds the rewind button with 10000.
     */
    override fun onPlayerReady(event: VideoPlayerEvent) {
        updateDurationText()
        refreshPlayback()
        updateLiveControls()
        videoManager?.bindSeekButton(10000, pipFragmentBinding.videoControls.rewindButton)
    }

    /**
     * The overlay is hidden only when isOverlayVisible() returns true.
     */
    private fun refreshPlayback() {
        if (brightCovePipPresenter.isOverlayVisible() == true) {
            brightCovePipPresenter.hideOverlay()
        }
    }

    /**
     * Ignored until a source is loaded; an event named "play" counts as playing, and any other
     * name counts as not playing.
     */
    override fun onPlayStateChanged(event: VideoPlayerEvent) {
        val player = pipFragmentBinding.playerView.videoPlayer()
        if (player?.currentVideoSource() != null) {
            videoManager?.let {
                val shouldPlay = event.eventName() == "play"
                it.updatePlayButton(shouldPlay, pipFragmentBinding.videoControls.customPlayBtn)
            }
            updateDvrViews()
            updatePipPlayState(event.eventName() == "play")
        }
    }

    /**
     * Tracks play or pause only in standalone picture-in-picture, with the label matching the new
     * state.
     */
    private fun updatePipPlayState(isVideoPlaying: Boolean) {
        if (brightCovePipPresenter.isInPipMode() && brightCovePipPresenter.isStandalonePip()) {
            setStatus(isVideoPlaying, getString(if (isVideoPlaying) {
                R.string.playButton
            } else {
                R.string.pauseButton
            }))
        }
    }

    /**
     * Plays automatically only when the presenter has auto-play set.
     */
    override fun onVideoStarted(event: VideoPlayerEvent) {
        if (brightCovePipPresenter.isAutoPlay()) {
            showControls(true, getString(R.string.playButton))
        }
    }

    /**
     * On an error, the poster switches to the error image. In picture-in-picture a REFRESH remote
     * action appears, otherwise the overlay shows. The controls then hide, the error view shows
     * the payload, and the error is tracked and logged.
     */
    override fun onPlayerError(event: VideoPlayerEvent) {
        videoManager?.loadPosterImage(brightCovePipPresenter.brightCoveErrorImageUrl)
        if (brightCovePipPresenter.isInPipMode()) {
            showRemoteAction(BaseFcVideoManager.RemoteActionType.REFRESH)
        } else {
            brightCovePipPresenter.showOverlay()
        }
        hideVideoControls()
        brightCovePipPresenter?.trackError(event)
        val errorRoot = pipFragmentBinding.errorView.root
        videoManager?.showError(errorRoot, event.payload())
        brightCovePipPresenter?.logError(event)
    }

    override fun onVideoEnded(event: VideoPlayerEvent) {
        brightCovePipPresenter?.onPlaybackCompleted()
    }

    override fun onBufferingStarted(event: VideoPlayerEvent) {
        pipFragmentBinding.loader.visibility = View.VISIBLE
    }

    override fun onBufferingEnded(event: VideoPlayerEvent) {
        pipFragmentBinding.loader.visibility = View.GONE
    }

    override fun onSeekStarted(event: VideoPlayerEvent) {
        pipFragmentBinding.videoControls.seekProgress.visibility = View.VISIBLE
    }

    override fun onSeekCompleted(event: VideoPlayerEvent) {
        pipFragmentBinding.videoControls.seekProgress.visibility = View.GONE
    }

    /**
     * Rewrites the payload string before Gson: each "/" and ":" becomes "|", and "=," becomes
     * "=null,", e.g. "a=,b=1" turns into "a=null,b=1". On a parse failure the trace is printed and
     * earlier video info stays in place.
     */
    override fun onVideoInfo(event: VideoPlayerEvent) {
        try {
            val response = event.payload().toString().replace("/", "|")
                .replace(":", "|")
                .replace("=,", "=null,")
            val pipOfferInfo = Gson().fromJson(response, VideoInfo::class.java)
            brightCovePipPresenter.setVideoInfo(pipOfferInfo)
            videoManager?.setVideoInfo(pipOfferInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * In picture-in-picture the player keeps playing after stop; otherwise it is paused. The flag
     * set here drives the finish when picture-in-picture is left.
     */
    override fun onStop() {
        wasStopped = true
        if (!brightCovePipPresenter.isInPipMode()) pipFragmentBinding.playerView.videoPlayer()?.pause()
        super.onStop()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_brightcove_pip
    }

}
