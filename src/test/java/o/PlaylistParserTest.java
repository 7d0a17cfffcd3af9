/*
 * Calls PlaylistParser.createExtractor on small in-memory inputs to see which HLS chunk extractor
 * it chooses. When an extractor recognises the content, the content decides: WebVTT text under a
 * .ts name gives an extractor that is neither packed audio nor reusable. When nothing recognises
 * the bytes, the URI's extension decides: .aac gives packed audio, and .bin gives a reusable
 * extractor.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaylistParserTest {
    private static HlsMediaChunkExtractor extract(String uri, byte[] bytes) throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(bytes);
        // The source is opened first, and the extractor input covers all its bytes from position
        // 0.
        source.open(new DataSpec(Uri.parse(uri)));
        return new PlaylistParser().createExtractor(Uri.parse(uri), new Format.Builder().build(), null,
                new TimestampAdjuster(0), Collections.emptyMap(), new DefaultExtractorInput(source, 0, bytes.length),
                PlayerId.UNSET);
    }

    @Test
    public void theExtractorThatRecognisesTheInputWins() throws Exception {
        HlsMediaChunkExtractor extractor = extract("test://host/seg.ts", "WEBVTT\n\n".getBytes(StandardCharsets.UTF_8));
        assertFalse(extractor.isPackedAudioExtractor());
        assertFalse(extractor.isReusable());
    }

    @Test
    public void unrecognisedInputFallsBackToTheHintedType() throws Exception {
        // A single byte of value 1 matches no format, so the URI hint alone decides.
        assertTrue(extract("test://host/seg.aac", new byte[]{1}).isPackedAudioExtractor());
        HlsMediaChunkExtractor ts = extract("test://host/seg.bin", new byte[]{1});
        assertFalse(ts.isPackedAudioExtractor());
        assertTrue(ts.isReusable());
    }
}
