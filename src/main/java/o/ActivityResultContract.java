/*
 * Ad and video feature service that listens for logout messages from the message pool. It keeps
 * the ad state in the event service and mirrors it to AdStateTracker. On logout it posts a video
 * feature update through the base class. Its other methods answer feature-flag and remote-config
 * queries, several of which also require the watch-live ads config.
 */
package o;

import com.app.dream11.core.event.EventType;
import com.app.dream11.dream11.messagepool.NotifyType;
import com.app.dream11.leaguelisting.brightcovepip.VideoEventType;
import com.app.dream11.model.FeatureUpdate;
import com.app.dream11.model.IAppDataProvider;

import common.VideoFeatureUpdate;

public final class ActivityResultContract extends BaseFeatureService implements MessagePool.Listener, ToolbarActionBar$MenuBuilderCallback {
    private final EventService eventService;
    private final UiContext appService;

    public ActivityResultContract(ServiceProvider serviceProvider, IAppDataProvider dataProvider, MessagePool<NotifyMessage> messagePool) {
        super(dataProvider, serviceProvider);
        NullChecks.checkParameter(serviceProvider, "serviceProvider");
        NullChecks.checkParameter(dataProvider, "dataProvider");
        NullChecks.checkParameter(messagePool, "messagePool");
        // The subscription is made in the constructor, so from then on every LOG_OUT message
        // reaches onMessageReceived.
        messagePool.subscribe(NotifyType.LOG_OUT, (MessagePool.Listener) this);
        EventService eventService = serviceProvider.getEventService();
        NullChecks.checkValue(eventService, "serviceProvider.eventService");
        this.eventService = eventService;
        UiContext appService = serviceProvider.getAppService();
        NullChecks.checkValue(appService, "serviceProvider.appService");
        this.appService = appService;
    }

    public final int getAdState() {
        return this.eventService.getAdState();
    }

    public final void setEventState(int state) {
        this.eventService.setAdState(state);
        AdStateTracker adStateTracker = AdStateTracker.INSTANCE;
        // Updating the tracker in the same call keeps it in step with the event service's stored
        // value.
        AdStateTracker.update(state);
    }

    /** At logout the ad state is cleared. */
    @Override
    public void Instrument() {
        // This resets the state to 0, which hasAdState reads as no ad state.
        setEventState(0);
    }

    public final boolean hasAdState() {
        return getAdState() != 0;
    }

    public final void postVideoEvent(VideoFeatureUpdate videoEvent) {
        NullChecks.checkParameter(videoEvent, "videoEvent");
        postFeatureUpdate((FeatureUpdate) videoEvent);
    }

    public final boolean canShowPipAd() {
        // The && chain stops at the first false, so the pip-video flag is read only when the view
        // holder reports PiP as both supported and enabled.
        return this.serviceProvider.getCustomViewHolder().isPipSupported() && this.serviceProvider.getCustomViewHolder().isPipEnabled() && shouldShowPipVideo();
    }

    public final boolean shouldShowPipVideo() {
        return this.appService.isFeatureEnabled("should_show_pip_video");
    }

    // Pool callback; forwards to the typed handler.
    @Override
    public void onMessageReceived(Object message) {
        onMessage((NotifyMessage) message);
    }

    public void onMessage(NotifyMessage message) {
        NullChecks.checkParameter(message, "message");
        // Messages of every other type are ignored.
        if (message.getNotifyType() == NotifyType.LOG_OUT) {
            EventType eventType = EventType.BRIGHTCOVE_VIDEO_EVENT;
            // The ON_LOG_OUT update is posted with the BRIGHTCOVE_VIDEO_EVENT type.
            VideoFeatureUpdate videoEvent = new VideoFeatureUpdate(VideoEventType.ON_LOG_OUT, eventType);
            postFeatureUpdate((FeatureUpdate) videoEvent);
        }
    }

    public final String getDaiSdkType() {
        String sdkType = this.appService.fetchRemoteConfig("fc_dai_sdk_type");
        // The config value is checked as non-null before it is returned.
        NullChecks.checkValue(sdkType, "appService.fetchRemoteCo\u2026onstants.FC_DAI_SDK_TYPE)");
        return sdkType;
    }

    public final boolean showAdsInWatchLive() {
        return this.serviceProvider.getFeatureConfigProvider().getFeatureConfig().isEnabled("show_ads_in_watch_live", "value");
    }

    public final boolean isSsaiFreeContestEnabled() {
        // All four contest flags need both their own flag and show_ads_in_watch_live, so turning
        // off the shared config disables all four at once.
        return this.appService.isFeatureEnabled("fc_enable_ssai_contest_free") && showAdsInWatchLive();
    }

    public final boolean isSsaiPaidContestEnabled() {
        return this.appService.isFeatureEnabled("fc_enable_ssai_contest_paid") && showAdsInWatchLive();
    }

    public final boolean isAdUiFreeContestEnabled() {
        return this.appService.isFeatureEnabled("fc_enable_ad_ui_contest_free") && showAdsInWatchLive();
    }

    public final boolean isAdUiPaidContestEnabled() {
        return this.appService.isFeatureEnabled("fc_enable_ad_ui_contest_paid") && showAdsInWatchLive();
    }

    public final boolean isCsaiEnabled() {
        return this.appService.isFeatureEnabled("fc_enable_csai");
    }

    public final boolean shouldUseAlnerenSdk() {
        return this.appService.isFeatureEnabled("should_use_alneren_sdk");
    }
}
