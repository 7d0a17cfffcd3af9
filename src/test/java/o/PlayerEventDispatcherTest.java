/*
 * Feeds PlayerEventDispatcher every event name it routes, plus two it does not, and records which
 * callback each reaches. didSetVideo, play, pause and end all go to onPlaybackStateChanged.
 * onTrackSelected and Play are dropped, so matching needs the exact name, including case.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PlayerEventDispatcherTest {

    static final class Recorder implements PlayerEventsListener {
        final List<String> calls = new ArrayList<>();

        /**
         * Recording both the callback tag and the event name shows a wrong route and also a name
         * changed on the way.
         */
        private void add(String method, VideoEvent event) {
            calls.add(method + ":" + event.getName());
        }

        public void onBufferingCompleted(VideoEvent e) { add("bufferingCompleted", e); }
        public void onError(VideoEvent e) { add("error", e); }
        public void onProgress(VideoEvent e) { add("progress", e); }
        public void onBufferingStarted(VideoEvent e) { add("bufferingStarted", e); }
        public void onAdBreakEnded(VideoEvent e) { add("adBreakEnded", e); }
        public void onPlaybackStateChanged(VideoEvent e) { add("state", e); }
        public void onAdBreakStarted(VideoEvent e) { add("adBreakStarted", e); }
        public void onVideoInfoKnown(VideoEvent e) { add("info", e); }
        public void onSeekCompleted(VideoEvent e) { add("seek", e); }
        public void onReady(VideoEvent e) { add("ready", e); }
    }

    @Test
    public void routesEachEventNameToItsCallback() {
        Recorder recorder = new Recorder();
        VideoEventListener dispatcher = new PlayerEventDispatcher(recorder);
        String[] names = {"didSetVideo", "play", "pause", "end", "progress", "onError", "ready",
                "buffering_started", "buffering_completed", "seek_completed", "videoInfoKnown",
                "adBreakStarted", "adBreakEnded", "onTrackSelected", "Play"};
        for (String name : names) {
            dispatcher.onEvent(new VideoEvent(name));
        }
        // The list is compared in order, so events must arrive in the order sent, and the two
        // unmatched names must add nothing.
        assertEquals(List.of("state:didSetVideo", "state:play", "state:pause", "state:end",
                "progress:progress", "error:onError", "ready:ready",
                "bufferingStarted:buffering_started", "bufferingCompleted:buffering_completed",
                "seek:seek_completed", "info:videoInfoKnown", "adBreakStarted:adBreakStarted",
                "adBreakEnded:adBreakEnded"), recorder.calls);
    }

    @Test
    public void withoutADelegateEventsAreDropped() {
        // This passes if onEvent returns without throwing when the dispatcher has no listener.
        new PlayerEventDispatcher(null).onEvent(new VideoEvent("play"));
    }
}
