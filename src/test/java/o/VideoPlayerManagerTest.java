/*
 * Starts the ExoPlayer-backed player on a local stream and checks that VideoPlayerManager forwards
 * its events to the wrapped listener and reports the playing state. Adding the listener must come
 * before the session starts, and the main looper must be drained before the events can be seen.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.base.VideoSource;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The React video manager over the ExoPlayer-backed player: the ExoPlayer view's events reach its listener. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerManagerTest {

    @Test
    public void managerHearsThePlayersEvents() {
        FCVideoPlayer player = new FCVideoPlayer(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        // The proxy records each callback as "method:eventName", taken from the first argument's
        // VideoEvent.
        PlayerEventsListener wrap = (PlayerEventsListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlayerEventsListener.class}, (proxy, method, args) -> {
                    heard.add(method.getName() + ":" + ((VideoEvent) args[0]).getName());
                    return null;
                });
        VideoPlayerManager manager = new VideoPlayerManager(player, wrap);
        manager.addListener();
        VideoSource source = new VideoSource();
        source.setUrl("http://localhost/live/index.m3u8");

        player.startVideoSession(source);
        player.requestStart();
        // Running the queued main-looper tasks delivers the events that were posted.
        shadowOf(Looper.getMainLooper()).idle();
        // The heard list is the failure message, which shows every event that did arrive.
        assertTrue(heard.toString(), heard.contains("onBufferingStarted:buffering_started"));
        assertTrue(manager.isPlayerPlaying());
        manager.removeListener();
        manager.release();
    }
}
