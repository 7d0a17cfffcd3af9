/*
 * Wraps an FCVideoPlayer, forwarding playback and configuration calls to it. It turns the player's
 * raw events into PlayerEventsListener callbacks through one PlayerEventDispatcher created in the
 * constructor. addListener and removeListener pass that same dispatcher object, so a remove
 * detaches what an add attached.
 */
package o;

import androidx.core.content.ContextCompat;

import com.garmeza.react.fancodevideo.BaseAlnerenVideoManager;
import com.alneren.video.FCVideoPlayer;
import com.alneren.video.models.VideoInfo;
import com.alneren.video.models.VideoTrackInfo;

import java.util.List;

public final class VideoPlayerManager extends BaseAlnerenVideoManager {
    private final FCVideoPlayer videoPlayer;
    private final VideoEventListener listener;

    public VideoPlayerManager(FCVideoPlayer videoView, PlayerEventsListener wrap) {
        super(videoView);

        this.videoPlayer = videoView;
        this.listener = new PlayerEventDispatcher(wrap);
    }

    public final void release() {
        this.videoPlayer.release();
    }

    public final void addListener() {
        this.videoPlayer.addEventListener(this.listener);
    }

    public final void removeListener() {
        this.videoPlayer.removeEventListener(this.listener);
    }

    public final void setMuted(boolean muted) {
        // Goes through the base class's volume handling rather than calling the player directly.
        super.setVolume(muted ? VolumeEnum.MUTE : VolumeEnum.UN_MUTE);
    }

    public final void setBitRate(int value) {
        this.videoPlayer.setBitRate(value);
    }

    public final boolean isPlayerPlaying() {
        return this.videoPlayer.isPlaying();
    }

    public final boolean isAudioEnabled() {
        // Reports the inverse of the player's muted flag.
        return !this.videoPlayer.isMuted();
    }

    public final void notifyNavigation() {
        this.videoPlayer.onNavigationEvent();
    }

    public final void setBackgroundResource(int id) {
        this.videoPlayer.setBackground(ContextCompat.getDrawable(this.videoPlayer.getContext(), id));
    }

    public final void applyMaxBitrate(VideoInfo videoInfo) {
        // Tracks sorted by height; the third one caps the bitrate.
        List trackList = ArrayListFactory.sortedWith(videoInfo.getVideoTrackInfo(), new BitrateHeightComparator());
        // With fewer than three tracks the current maximum stays untouched, and get(2) is never
        // reached.
        if (trackList.size() >= 3) {
            this.videoPlayer.setMaxBitRate(((VideoTrackInfo)trackList.get(2)).getBitrate());
        }
    }
}
