/*
 * Feeds a hand-built FLAC stream to the first extractor from the factory. The extractor sniffs one
 * input and then reads a fresh one. Anonymous track and extractor outputs save the reported Format
 * and SeekMap into fields, and after five reads the test checks the mime type, the sample rate,
 * the channel count and that the stream cannot seek.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlacStreamReaderTest {
    /**
     * Set by the track output's format callback while the extractor reads.
     */
    private Format format;
    /**
     * Set by the extractor output's seekMap callback.
     */
    private SeekMap seekMap;

    /** "fLaC", one last STREAMINFO block (44100 Hz, stereo, 16 bit, unknown length), a frame sync. */
    private static DefaultExtractorInput stream() throws Exception {
        // 4 bytes of marker, 4 of block header, 2+2+6+8+16 = 34 of block body and 2 of frame sync
        // fill the 44-byte buffer exactly.
        ByteBuffer bytes = ByteBuffer.allocate(44).put("fLaC".getBytes()).put(new byte[]{(byte) 0x80, 0, 0, 34})
                .putShort((short) 4096).putShort((short) 4096).put(new byte[6])
                .putLong((44100L << 44) | (1L << 41) | (15L << 36)).put(new byte[16]).put(new byte[]{(byte) 0xFF, (byte) 0xF8});
        // The source must be opened before the extractor input can read from it.
        ByteArrayDataSource source = new ByteArrayDataSource(bytes.array());
        source.open(new DataSpec(Uri.parse("test://flac")));
        // Starts at position 0 with a known length of 44 bytes.
        return new DefaultExtractorInput(source, 0, 44);
    }

    @Test
    public void readsTheStreamInfoIntoTheTrackFormat() throws Exception {
        Extractor extractor = new updateSubmitButton().createExtractors()[0];
        assertTrue(extractor.sniff(stream()));
        TrackOutput track = new TrackOutput() {
            @Override public void format(Format f) { format = f; }
            // The byte-array overload of sampleData consumes what it is given by skipping it,
            // while this overload reports that it took no bytes.
            @Override public int sampleData(DataReader input, int length, boolean allowEnd, int part) { return 0; }
            @Override public void sampleData(ParsableByteArray data, int length, int part) { data.skipBytes(length); }
            @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) { }
        };
        extractor.init(new ExtractorOutput() {
            @Override public TrackOutput track(int id, int type) { return track; }
            @Override public void endTracks() { }
            @Override public void seekMap(SeekMap map) { seekMap = map; }
        });
        // Sniffing moved the first input's position, so reading starts on a new input at offset 0.
        DefaultExtractorInput input = stream();
        for (int i = 0; i < 5; i++) {
            // Each of the five calls must return RESULT_CONTINUE, and by then the format and seek
            // map must have been reported.
            assertEquals(Extractor.RESULT_CONTINUE, extractor.read(input, new PositionHolder()));
        }
        assertEquals("audio/flac", format.sampleMimeType);
        assertEquals(44100, format.sampleRate);
        assertEquals(2, format.channelCount);
        // The stream carries only the stream-info block and an unknown length, and the reported
        // seek map cannot seek.
        assertFalse(seekMap.isSeekable());
    }
}
