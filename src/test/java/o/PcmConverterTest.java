/*
 * Checks PcmConverter as an ExoPlayer AudioProcessor. configure decides from the input format
 * whether the processor converts, passes audio through or rejects the format. Then flush,
 * queueInput and getOutput run in that order to produce converted bytes.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PcmConverterTest {
    @Test
    public void eightBitOffsetBinaryBecomesSixteenBitLittleEndian() throws Exception {
        PcmConverter converter = new PcmConverter();
        converter.configure(new AudioProcessor.AudioFormat(44100, 1, 3));
        // flush makes the format passed to configure take effect before input is queued.
        converter.flush();
        // Each input byte is an offset value: 0x80 is 128, 0xFF is 255, and 0 is 0. Subtracting
        // 128 gives 0, 127 and -128. Each result becomes the high byte of a little-endian 16-bit
        // sample whose low byte is 0.
        converter.queueInput(ByteBuffer.wrap(new byte[]{(byte) 0x80, (byte) 0xFF, 0}));
        ByteBuffer out = converter.getOutput();
        byte[] bytes = new byte[out.remaining()];
        out.get(bytes);
        assertArrayEquals(new byte[]{0, 0, 0, 127, 0, (byte) -128}, bytes);
    }

    @Test
    public void sixteenBitInputNeedsNoConversion() throws Exception {
        PcmConverter converter = new PcmConverter();
        converter.configure(new AudioProcessor.AudioFormat(44100, 2, 2));
        // A format that needs no conversion leaves the processor inactive, so audio bypasses it.
        assertFalse(converter.isActive());
    }

    @Test(expected = AudioProcessor.UnhandledAudioFormatException.class)
    public void otherEncodingsAreRejected() throws Exception {
        new PcmConverter().configure(new AudioProcessor.AudioFormat(44100, 2, 5));
    }
}
