/*
 * Robolectric checks of two playback pieces. A MediaPlayerEngine.Builder is built once, and the
 * engine is handed a progressive source for a loopback URI through onEvent. The current media item
 * must then carry that URI back, and the builder must refuse a second build. A TextRenderer is
 * asked about formats that differ only in sample MIME type, and its answers are compared with
 * fixed renderer capabilities.
 */
package shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import app.TextRenderer;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ExoPlayer copies over the served ExoPlayer: the engine builder and the subtitle renderer. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerEngineTest {
    /**
     * Robolectric's application context, used by the builder and by the data source factory.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void builderMakesOneEngineThatTakesASource() {
        MediaPlayerEngine.Builder builder = new MediaPlayerEngine.Builder(context);
        MediaPlayerEngine engine = builder.build();
        // MediaItem.fromUri fills in localConfiguration, which is where the URI is read back from
        // below.
        engine.onEvent(new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context))
                .createMediaSource(MediaItem.fromUri("http://localhost/clip.mp4")));
        engine.setEnabled(AudioAttributes.DEFAULT, false);

        assertEquals("http://localhost/clip.mp4", engine.getCurrentMediaItem().localConfiguration.uri.toString());
        // Called before release, a second build from the same builder is expected to throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, builder::build);
        engine.release();
    }

    @Test
    public void textRendererTakesSubtitlesOnly() {
        TextRenderer renderer = new TextRenderer(cues -> { }, null);
        // RendererCapabilities.create packs the given format support with no adaptive or tunneling
        // support. The values 4, 1 and 0 are ExoPlayer's FORMAT_HANDLED,
        // FORMAT_UNSUPPORTED_SUBTYPE and FORMAT_UNSUPPORTED_TYPE, so WebVTT is taken, an unknown
        // text/ type counts as a text type with an unknown subtype, and H.264 video is refused by
        // type.
        assertEquals(RendererCapabilities.create(4), renderer.supportsFormat(format(MimeTypes.TEXT_VTT)));
        assertEquals(RendererCapabilities.create(1), renderer.supportsFormat(format("text/x-unknown")));
        assertEquals(RendererCapabilities.create(0), renderer.supportsFormat(format(MimeTypes.VIDEO_H264)));
    }

    /**
     * Builds a Format with nothing but a sample MIME type, so each case differs only in that type.
     */
    private static Format format(String mimeType) {
        return new Format.Builder().setSampleMimeType(mimeType).build();
    }
}
