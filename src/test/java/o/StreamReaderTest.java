/*
 * Feeds a PES packet to StreamReader and records, in order, what it hands to the elementary stream
 * reader it wraps.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamReaderTest {
    private final List<String> events = new ArrayList<>();

    /**
     * Logs each call; consume also skips the bytes it logs, so the data counts as read.
     */
    private final ElementaryStreamReader elementary = new ElementaryStreamReader() {
        @Override
        public void seek() {
            events.add("seek");
        }

        @Override
        public void createTracks(ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
            events.add("tracks");
        }

        @Override
        public void packetStarted(long pesTimeUs, int flags) {
            events.add("start " + pesTimeUs + " " + flags);
        }

        @Override
        public void consume(ParsableByteArray data) {
            events.add("data " + data.bytesLeft());
            data.skipBytes(data.bytesLeft());
        }

        @Override
        public void packetFinished() {
            events.add("finish");
        }
    };

    @Test
    public void aPesPacketHandsItsTimeAndPayloadOn() throws Exception {
        StreamReader reader = new StreamReader(elementary);
        // init passes track creation straight through, which gives the first recorded event.
        reader.init(new TimestampAdjuster(TimestampAdjuster.MODE_NO_OFFSET), null, new TsPayloadReader.TrackIdGenerator(0, 1));
        // Start code, stream id, unbounded length, data alignment, PTS only (90000 ticks = 1 s), 3 payload bytes.
        byte[] packet = {0, 0, 1, (byte) 0xE0, 0, 0, (byte) 0x84, (byte) 0x80, 5,
                0x21, 0x00, 0x05, (byte) 0xBF, 0x21, 7, 8, 9};
        // Flag 1 marks a payload unit start, and 1000000 is the 1 s PTS in microseconds; the
        // reported flags 5 add the data-alignment flag to it.
        reader.consume(new ParsableByteArray(packet), 1);
        // The header gives no packet length, so the first packet only finishes when the next start
        // code arrives, after its three payload bytes have been passed on.
        reader.consume(new ParsableByteArray(new byte[]{0, 0, 1, (byte) 0xE0}), 1);
        assertEquals("[tracks, start 1000000 5, data 3, finish]", events.toString());
    }
}
