/*
 * Callback set for player events. PlayerEventDispatcher calls onPlaybackStateChanged for play,
 * pause, end and didSetVideo, and one dedicated method for each other event name it knows.
 */
package o;

public interface PlayerEventsListener {
    void onBufferingCompleted(VideoEvent params);

    void onError(VideoEvent params);

    void onProgress(VideoEvent params);

    void onBufferingStarted(VideoEvent params);

    void onAdBreakEnded(VideoEvent params);

    void onPlaybackStateChanged(VideoEvent params);

    void onAdBreakStarted(VideoEvent params);

    void onVideoInfoKnown(VideoEvent params);

    void onSeekCompleted(VideoEvent params);

    void onReady(VideoEvent params);
}
