/*
 * Feeds a hand-built MPEG-2 video stream into ensureImeVisible through a fake track that keeps the
 * announced format and the time, flags and size of every committed sample. The format comes from
 * the first sequence header. A picture is committed only when a later start code arrives, so the
 * trailing header is what closes the single sample.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Mpeg2VideoReaderTest {
    private Format format;
    private final List<long[]> samples = new ArrayList<>();

    @Test
    public void readsTheSequenceHeaderAndCommitsAKeyFramePicture() throws Exception {
        TrackOutput track = new TrackOutput() {
            @Override public void format(Format f) { format = f; }
            @Override public int sampleData(DataReader input, int length, boolean allowEnd, int part) { return 0; }
            // Payload bytes are skipped rather than stored, because only sample sizes are checked.
            @Override public void sampleData(ParsableByteArray data, int length, int part) { data.skipBytes(length); }
            @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
                samples.add(new long[]{timeUs, flags, size});
            }
        };
        ensureImeVisible reader = new ensureImeVisible();
        reader.createTracks(new ExtractorOutput() {
            @Override public TrackOutput track(int id, int type) { return track; }
            @Override public void endTracks() { }
            @Override public void seekMap(SeekMap seekMap) { }
        }, new TsPayloadReader.TrackIdGenerator(0, 1));
        // Sequence header (720x576, 4:3, 25 fps), its extension, a group of pictures, a picture, the next header.
        int[] stream = {0, 0, 1, 0xB3, 0x2D, 0x02, 0x40, 0x23, 0xFF, 0xFF, 0xE0, 0, 0, 0, 1, 0xB5, 0, 0, 0, 0, 0, 0,
                0, 0, 1, 0xB8, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0xB3, 0, 0, 0, 0};
        // Narrows the int table to bytes, so values above 127 turn negative, as Java bytes are
        // signed.
        byte[] bytes = new byte[stream.length];
        for (int i = 0; i < stream.length; i++) {
            bytes[i] = (byte) stream[i];
        }
        // The packet time of 1000 becomes the committed sample's time, and the second argument
        // passes no flags.
        reader.packetStarted(1000, 0);
        reader.consume(new ParsableByteArray(bytes));
        assertEquals("video/mpeg2", format.sampleMimeType);
        assertEquals(720, format.width);
        assertEquals(576, format.height);
        // A 4:3 display gives a pixel aspect of height times 4 over width times 3: 2304 / 2160,
        // about 1.0667.
        assertEquals(576 * 4f / (720 * 3f), format.pixelWidthHeightRatio, 1e-6);
        assertEquals(1, samples.size());
        assertEquals(1000, samples.get(0)[0]);
        // Flag 1 is the key-frame buffer flag, and size 36 counts every byte before the trailing
        // sequence header's start code.
        assertEquals(1, samples.get(0)[1]);
        assertEquals(36, samples.get(0)[2]);
    }
}
