/*
 * Carries a VideoEventType next to the FeatureUpdate's EventType, so a listener gets both the
 * general event and the specific video change.
 */
package common;

import com.app.dream11.core.event.EventType;
import com.app.dream11.leaguelisting.brightcovepip.VideoEventType;
import com.app.dream11.model.FeatureUpdate;

/** A feature update about the picture-in-picture video, with what happened to it. */
public class VideoFeatureUpdate extends FeatureUpdate {
    private final VideoEventType videoEventType;

    /**
     * The EventType goes to FeatureUpdate, and the video type is kept here and never changes after
     * construction.
     */
    public VideoFeatureUpdate(VideoEventType videoEventType, EventType eventType) {
        super(eventType);
        this.videoEventType = videoEventType;
    }

    public VideoEventType getVideoEventType() {
        return videoEventType;
    }
}
