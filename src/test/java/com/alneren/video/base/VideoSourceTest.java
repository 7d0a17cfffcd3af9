/*
 * Checks how a video source decides it is playable, builds its path and identity strings, and
 * comes back equal after a Parcel round trip. It also checks how the server-side ad settings build
 * their stream request. The source helper fixes every constructor argument except the ids and the
 * ad, DRM and session details, so each test varies only what it checks. Ad setup changes the same
 * SSAI object the source holds, which is why the source becomes playable after setupImaDai without
 * being touched itself.
 */
package com.alneren.video.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.alneren.video.csl.SessionDetails;
import com.alneren.video.drm.DRMDetails;
import com.alneren.video.drm.DRMProvider;
import com.alneren.video.models.PlayerType;
import com.alneren.video.models.VideoType;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoSourceTest {
    /**
     * Builds a source whose context carries contentType LIVE, which the first test expects to read
     * back as a live stream; the other positional arguments stay the same in every test.
     */
    private static VideoSource source(String contentId, String assetKey, SSAI ssai, DRMDetails drm, SessionDetails session) {
        Map<String, Object> context = new HashMap<>();
        context.put("contentType", "LIVE");
        return new VideoSource(new HashMap<String, String>(), context, assetKey, contentId, "Final", null, null,
                drm, session, ssai, new CSAI(false, null, null, false, 15), "HTTP/1.1", null, PlayerType.ALNEREN,
                null, VideoType.HLS, 0, null);
    }

    @Test
    public void aLiveStreamWithAUrlIsPlayableAndSurvivesAParcel() {
        VideoSource video = source("m42", null, new SSAI(), new DRMDetails("https://lic.example/wv", new HashMap<String, String>(), DRMProvider.WIDEVINE), new SessionDetails("https://csl.example", "s-1", 30));
        video.setUrl("https://cdn.example/live/master.m3u8?token=abc");

        assertTrue(video.hasPlayableSource());
        assertTrue(video.isLive());
        // getPathUrl drops the query string, so the token in the URL is not part of the path.
        assertEquals("https://cdn.example/live/master.m3u8", video.getPathUrl());
        // The unique id joins content id, path URL, DRM provider name, license URL and session id
        // with no separators, so a change to any of them changes the id.
        assertEquals("m42https://cdn.example/live/master.m3u8WIDEVINEhttps://lic.example/wvs-1", video.getUniqueId());

        Parcel parcel = Parcel.obtain();
        video.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading, or CREATOR would start reading
        // at the end of the written data.
        parcel.setDataPosition(0);
        VideoSource copy = VideoSource.CREATOR.createFromParcel(parcel);
        // Equality and the URL string are both checked, since equality alone compares only the
        // identity parts.
        assertEquals(video, copy);
        assertEquals(video.getUrlString(), copy.getUrlString());
    }

    @Test
    public void anAssetKeyPlaysOnlyOnceItsDaiStreamIsSetUp() {
        SSAI ssai = new SSAI(false, "", "cust_params=team%3Dx", "", null, null, DAISDKType.IMA_DAI_EXTENSION, true);
        VideoSource video = source("m7", "asset-7", ssai, null, null);
        // An asset key with no URL and no ad stream set up is not yet enough to play.
        assertFalse(video.hasPlayableSource());

        // The source sees this change because it holds this very SSAI instance; for HLS the built
        // URI carries the asset key and format 2.
        ssai.setupImaDai("asset-7", "", VideoType.HLS);

        assertTrue(video.hasPlayableSource());
        assertTrue(ssai.isEnabled());
        assertEquals("asset-7", ssai.getSsaiUri().getQueryParameter("assetKey"));
        assertEquals("2", ssai.getSsaiUri().getQueryParameter("format"));
        // Sources differ by their identity parts only.
        assertNotEquals(video, source("m8", "asset-7", new SSAI(), null, null));
    }

    @Test
    public void theCoreSdkAndADashStreamAreTreatedApart() {
        SSAI core = new SSAI(false, "", "", "", null, null, DAISDKType.IMA_DAI_CORE, true);
        core.setupImaDai("asset-1", "https://cdn.example/a.mpd", VideoType.DASH);
        // The core SDK type builds no request URI in setupImaDai even with an asset key; only the
        // extension type does, here with format 0 for DASH.
        assertFalse(core.isEnabled());
        assertFalse(core.hasValidSsaiUri());

        SSAI extension = new SSAI(false, "", "", "", null, null, DAISDKType.IMA_DAI_EXTENSION, true);
        extension.setupImaDai("asset-1", "https://cdn.example/a.mpd", VideoType.DASH);
        assertEquals("0", extension.getSsaiUri().getQueryParameter("format"));
    }
}
