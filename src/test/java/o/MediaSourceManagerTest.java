/*
 * Runs a media source manager and a player view under Robolectric, with the stream type taken from
 * the URL's extension. setUp builds one player, an SSAI controller and a DAI extension manager
 * that share one ad container, and it hands the last two to the manager. tearDown releases the
 * controller before the player. Every prepare reports to one shared callback, so entries in
 * results add up across the calls of a test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.alneren.video.base.DAISDKType;
import com.alneren.video.base.SSAI;
import com.alneren.video.base.VideoSource;
import com.alneren.video.players.alneren.AlnerenPlayerView;
import com.alneren.video.players.alneren.dai.GoogleDAIExtensionManager;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Media sources are built by stream type from the URL, and the player plays the one built; a
 * player's IMA DAI stream is asked for through its SSAI controller, whose failure reaches the player.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSourceManagerTest {
    private AlnerenPlayerView player;
    private SsaiAdsController ssai;
    private MediaSourceManager manager;
    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> results = new ArrayList<>();
    private final MediaSourceManager.MediaSourceCallback callback = new MediaSourceManager.MediaSourceCallback() {
        @Override
        public void onReady() {
            results.add("ready");
        }

        @Override
        public void onFailed() {
            results.add("failed");
        }
    };

    @Before
    public void setUp() {
        player = new AlnerenPlayerView(RuntimeEnvironment.getApplication());
        FrameLayout adView = new FrameLayout(RuntimeEnvironment.getApplication());
        // Both ad components receive the same FrameLayout through their supplier lambdas.
        ssai = new SsaiAdsController(RuntimeEnvironment.getApplication(), () -> adView, player, false);
        manager = new MediaSourceManager(RuntimeEnvironment.getApplication(),
                new GoogleDAIExtensionManager(RuntimeEnvironment.getApplication(), () -> adView, player, false, false), ssai);
    }

    @After
    public void tearDown() {
        ssai.release();
        player.release();
    }

    /**
     * Only the URL is set, so its extension is the one input that varies between streams.
     */
    private static VideoSource source(String url) {
        VideoSource source = new VideoSource();
        source.setUrl(url);
        return source;
    }

    @Test
    public void buildsTheSourceForEachStreamType() {
        // Each prepare replaces the manager's media source: .m3u8 gives HLS, .mpd gives DASH and
        // .ism gives Smooth Streaming.
        manager.prepare(source("http://localhost/live/index.m3u8"), callback);
        assertTrue(manager.getMediaSource() instanceof HlsMediaSource);
        manager.prepare(source("http://localhost/vod/manifest.mpd"), callback);
        assertTrue(manager.getMediaSource() instanceof DashMediaSource);
        manager.prepare(source("http://localhost/vod/movie.ism"), callback);
        assertTrue(manager.getMediaSource() instanceof SsMediaSource);
        // Three prepares leave three callback entries, and the last of them is ready.
        assertEquals(3, results.size());
        assertEquals("ready", results.get(2));
    }

    @Test
    public void playerDaiStreamWithoutAdServerFails() {
        List<VideoEvent> events = new ArrayList<>();
        player.addEventListener(events::add);
        VideoSource source = source("http://localhost/live/index.m3u8");
        // An asset key, together with SSAI enabled for the DAI provider and the core IMA SDK type,
        // sends the source into an ad stream request instead of direct playback.
        source.setAssetKey("asset-1");
        SSAI settings = source.getSsai();
        settings.setEnabled(true);
        settings.setProvider(SSAI.Companion.getDaiProvider());
        settings.setDaiSdkType(DAISDKType.IMA_DAI_CORE);

        player.setVideoSource(source);

        // With no ad server the request fails, so no media item has been queued.
        assertEquals(0, player.getPlayer().getMediaItemCount());
        VideoEvent error = null;
        // The loop keeps the last adsLoadError; if there is none, error stays null and the next
        // line throws.
        for (VideoEvent event : events) {
            if ("adsLoadError".equals(event.name())) {
                error = event;
            }
        }
        assertEquals(1020, error.param("errorCode"));
    }

    @Test
    public void playerPlaysThePlainSource() {
        player.setVideoSource(source("http://localhost/live/index.m3u8"));
        // Without SSAI settings the URL is played as given, as a single media item.
        assertEquals(1, player.getPlayer().getMediaItemCount());
        assertEquals("http://localhost/live/index.m3u8",
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
