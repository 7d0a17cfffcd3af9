/*
 * Session model for video contests on top of GameSessionManager. The constructor pulls an API
 * store, the contest repository, the device and a config store from the two providers. Playback
 * state (source, uri, content id, stream type, video info) is held in plain fields set and read by
 * callers. Other methods expose user, session and device data, feature flags and a contest share
 * query.
 */
package app;

import com.app.dream11.core.event.EventType;
import com.app.dream11.core.service.graphql.api.ContestShareQuery;
import com.app.dream11.model.FeatureUpdate;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.IAppDataProvider;
import com.alneren.video.base.VideoSource;
import com.alneren.video.models.VideoInfo;

import o.BoolRes;
import o.GameSessionManager;
import o.ServiceProvider;

public class VideoContestModel extends GameSessionManager {
    private VideoSource videoSource;
    private PlaybackUri uri;
    private String contentId;
    private int streamType;
    private VideoInfo videoInfo;
    ApiProvider apiProvider;
    protected ContestRepository contestRepository;
    private BoolRes deviceInfo;
    private ConfigStore configStore;

    public VideoContestModel(ServiceProvider serviceProvider, IAppDataProvider dataProvider) {
        super(dataProvider, serviceProvider);
        // The API store reached through device storage backs getUserId, getApiKey and
        // getSessionId.
        this.apiProvider = dataProvider.getDevice().getStorage().getApiProvider();
        this.contestRepository = serviceProvider.getContestRepository();
        this.deviceInfo = dataProvider.getDevice();
        this.configStore = serviceProvider.getConfigStore();
    }

    @Override
    public int getUserId() {
        // 0 is passed as the default for the "user_id" key.
        return apiProvider.getInt("user_id", 0);
    }

    @Override
    public boolean isDreamTeamEnabled() {
        try {
            // Blocks the calling thread until the first config is emitted; any exception while
            // waiting or casting yields false.
            return ((GameConfig) getActiveGameConfigs().blockingFirst()).isDreamTeamEnabled();
        } catch (Exception e) {
            return false;
        }
    }

    public String getApiKey() {
        return apiProvider.getApiKey();
    }

    public String getSessionId() {
        return apiProvider.getSessionId();
    }

    public boolean isDreamTeamEnabledFor(String sportId) {
        // A null config for the sportId is treated as disabled.
        GameConfig config = this.serviceProvider.getGameConfigs().getConfig(sportId);
        if (config != null) {
            return config.isDreamTeamEnabled();
        } else {
            return false;
        }
    }

    public DataStream<ContestShareQuery.Data> fetchContestShare(int gameId, int seriesId, String statusType, String contestId) {
        return contestRepository.getService().getContestShare(contestId, gameId, seriesId, statusType)
                .map((Mapper<QueryResponse<ContestShareQuery.Data>, ContestShareQuery.Data>) QueryResponse::getData);
    }

    public void setVideoSource(VideoSource source) {
        this.videoSource = source;
    }

    public void setUri(PlaybackUri uri) {
        this.uri = uri;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setVideoInfo(VideoInfo videoInfoCache) {
        this.videoInfo = videoInfoCache;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public VideoSource getVideoSource() {
        return videoSource;
    }

    public PlaybackUri getUri() {
        return uri;
    }

    public String getStringValue(String resourceId) {
        return deviceInfo.getString(resourceId);
    }

    public void postJoinedContestsUpdate() {
        // Wraps the UPDATE_JOINED_CONTESTS_PRE_RL event type in a FeatureUpdate and posts it
        // through the base class.
        postFeatureUpdate(new FeatureUpdate(EventType.UPDATE_JOINED_CONTESTS_PRE_RL));
    }

    public String getDeviceId() {
        return deviceInfo.getDeviceId();
    }

    public BoolRes getDevice() {
        // Goes through dataProvider on each call instead of using the deviceInfo field set in the
        // constructor.
        return dataProvider.getDevice();
    }

    public Boolean isCslFeatureEnabled() {
        // Reads the "is_fc_csl_enabled" key and returns the config store's Boolean as it comes.
        return configStore.getBoolean("is_fc_csl_enabled");
    }
}
