/*
 * Runs the default factory over in-memory chunks to check which channel a chunk gets and what it
 * produces. One object serves as both the extractor output and its only track. A WebVTT chunk with
 * the VTT mime type is read to the end, and its cue text appears in the collected sample bytes. A
 * chunk with an .aac URI and no mime type gets a channel that reports itself closed, and forking
 * it gives a new channel that is also closed.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The default factory picks a chunk's extractor by its format and URI and reads the chunk through it. */
@RunWith(RobolectricTestRunner.class)
public class DataChannelFactoryTest {
    /**
     * Serves as the extractor output and as every track requested, collecting all sample bytes in
     * one buffer along with the last format seen.
     */
    private static final class Output implements ExtractorOutput, TrackOutput {
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        Format format;

        @Override
        public TrackOutput track(int id, int type) {
            // Every id and type maps to this object, so all samples land in the same buffer.
            return this;
        }

        @Override
        public void endTracks() {
        }

        @Override
        public void seekMap(SeekMap seekMap) {
        }

        @Override
        public void format(Format format) {
            this.format = format;
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
            byte[] bytes = new byte[length];
            int read = input.read(bytes, 0, length);
            data.write(bytes, 0, Math.max(read, 0));
            return read;
        }

        @Override
        public void sampleData(ParsableByteArray bytes, int length, int sampleDataPart) {
            byte[] out = new byte[length];
            // Copies exactly length bytes from the parsed buffer, advancing its read position.
            bytes.readBytes(out, 0, length);
            data.write(out, 0, length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        }
    }

    private static ExtractorInput input(byte[] bytes) throws IOException {
        ByteArrayDataSource source = new ByteArrayDataSource(bytes);
        // The source must be opened before the input reads from it; position 0 and the array
        // length give the input its bounds.
        source.open(new DataSpec(Uri.EMPTY));
        return new DefaultExtractorInput(source, 0, bytes.length);
    }

    private static DataChannel channel(String uri, String mimeType, ExtractorInput input) throws IOException {
        Format format = new Format.Builder().setSampleMimeType(mimeType).build();
        // The format carries only a sample mime type, and the other arguments are empty or a
        // timestamp adjuster starting at 0.
        return DataChannelFactory.DEFAULT.execute(Uri.parse(uri), format, Collections.emptyList(), new TimestampAdjuster(0), Collections.emptyMap(), input);
    }

    @Test
    public void webVttChunkIsReadAsOneSubtitleSample() throws IOException {
        byte[] bytes = "WEBVTT\n\n00:00.000 --> 00:01.000\nhello\n".getBytes(StandardCharsets.UTF_8);
        ExtractorInput input = input(bytes);
        DataChannel channel = channel("https://cdn.test/seg1.vtt", MimeTypes.TEXT_VTT, input);
        Output output = new Output();
        channel.addListener(output);
        // The loop body is empty because each canRead call does the reading, and the loop stops
        // once it returns false.
        while (channel.canRead(input)) {
        }
        assertEquals(MimeTypes.TEXT_VTT, output.format.sampleMimeType);
        // The cue text appears in the collected bytes, and this channel does not report itself
        // closed.
        assertTrue(output.data.toString().contains("hello"));
        assertFalse(channel.isClosed());
    }

    @Test
    public void aacChunkFallsBackToThePackedAudioExtractor() throws IOException {
        // The format has no mime type here, so only the .aac ending of the URI differs from the
        // WebVTT case; the test itself reads none of the 64 zero bytes.
        DataChannel channel = channel("https://cdn.test/seg1.aac", null, input(new byte[64]));
        assertTrue(channel.isClosed());
        // fork returns a new channel object, closed like the one it came from.
        DataChannel fork = channel.fork();
        assertTrue(fork.isClosed());
        assertTrue(fork != channel);
    }
}
