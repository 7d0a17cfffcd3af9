/*
 * execute() builds one ExoPlayer HLS extractor for the chunk and wraps it in a private channel
 * whose methods each forward to a single extractor call; a channel must get addListener() before
 * canRead() is used, as ExoPlayer's extractor needs init before read.
 */
package o;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Picks the extractor for a media chunk from its format, headers and URI, sniffing the input, as
 * ExoPlayer's default HLS extractor factory does; the channel reads the chunk through it.
 */
public final class DefaultDataChannelFactory implements DataChannelFactory {
    private final HlsExtractorFactory extractorFactory = new DefaultHlsExtractorFactory();

    @Override
    public DataChannel execute(Uri uri, Format format, List<Format> captionFormats, TimestampAdjuster timestampAdjuster, Map<String, List<String>> headers, ExtractorInput input) throws IOException {
        // The extractor gets PlayerId.UNSET, so it is tied to no player; the caption formats,
        // timestamp adjuster and headers go through unchanged.
        return new ExtractorChannel(extractorFactory.createExtractor(uri, format, captionFormats, timestampAdjuster, headers, input, PlayerId.UNSET));
    }

    private static final class ExtractorChannel implements DataChannel {
        private final HlsMediaChunkExtractor extractor;

        ExtractorChannel(HlsMediaChunkExtractor extractor) {
            this.extractor = extractor;
        }

        @Override
        public boolean canRead(ExtractorInput input) throws IOException {
            // True while the extractor says more data may be left, false once the end of input is
            // reached.
            return extractor.read(input);
        }

        @Override
        public DataChannel fork() {
            // A new extractor of the same kind with fresh state; ExoPlayer allows recreate only on
            // a reusable extractor.
            return new ExtractorChannel(extractor.recreate());
        }

        @Override
        public void addListener(ExtractorOutput output) {
            // Attaches the output that extracted tracks and samples go to.
            extractor.init(output);
        }

        @Override
        public void close() {
            extractor.onTruncatedSegmentParsed();
        }

        @Override
        public boolean isClosed() {
            return extractor.isPackedAudioExtractor();
        }

        @Override
        public boolean isEmpty() {
            return extractor.isReusable();
        }
    }
}
