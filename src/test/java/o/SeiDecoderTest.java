/*
 * Feeds hand-built SEI payloads to SeiDecoder.decode and records what each SampleOutput receives.
 * A caption payload with the expected user id and type must write its cc triples and one metadata
 * entry to every output. A different user id, or a declared size that runs past the buffer, must
 * produce no output.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SeiDecoderTest {
    /**
     * Logs each call as a string holding either the reader position and length, or the time, flags
     * and size. The whole call sequence then compares as one list.
     */
    private static final class Recorder implements SampleOutput {
        final List<String> calls = new ArrayList<>();

        @Override
        public void writeData(ByteReader data, int length) {
            calls.add("data@" + data.getPosition() + "x" + length);
        }

        @Override
        public void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            calls.add("meta " + timeUs + " " + flags + " " + size);
        }
    }

    /**
     * By index: 0 is the payload type, 1 the size, 2 the country, 3 and 4 the provider, and 5 to 8
     * the user id. Then 9 is the type, 10 the command byte, 11 one more byte, and 12 to 14 the
     * single triple.
     */
    private static byte[] captionSei(int providerCode, int userId) {
        // payload type 4, size 13: country 181, provider, user id "GA94", type 3, then a command
        // with the process flag and one cc triple
        return new byte[]{4, 13, (byte) 181, 0, (byte) providerCode,
                (byte) (userId >>> 24), (byte) (userId >>> 16), (byte) (userId >>> 8), (byte) userId,
                3, (byte) 0x41, (byte) 0xFF, (byte) 0xFC, (byte) 0x94, 0x20};
    }

    @Test
    public void atscCaptionsGoToEveryOutput() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        SeiDecoder.decode(1000L, new ByteReader(captionSei(49, 0x47413934)), new SampleOutput[]{first, second});
        // Data is written from position 12, where the triple starts, with length 3 for one triple.
        // The metadata carries the given time 1000, flags 1 and the same size 3.
        assertEquals(List.of("data@12x3", "meta 1000 1 3"), first.calls);
        // Both outputs receive identical calls, so one caption payload fans out to every output.
        assertEquals(first.calls, second.calls);
    }

    @Test
    public void otherUserIdsAndTruncatedPayloadsAreSkipped() {
        Recorder output = new Recorder();
        SeiDecoder.decode(1000L, new ByteReader(captionSei(49, 0x44544731)), new SampleOutput[]{output});
        // A size of 40 claims far more than the two bytes that follow. The reader ends at position
        // 4, the end of the buffer, and nothing is written.
        ByteReader truncated = new ByteReader(new byte[]{4, 40, 1, 2});
        SeiDecoder.decode(1000L, truncated, new SampleOutput[]{output});
        assertEquals(List.of(), output.calls);
        assertEquals(4, truncated.getPosition());
    }
}
