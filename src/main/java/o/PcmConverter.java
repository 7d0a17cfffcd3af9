/*
 * Converts queued PCM bytes of several input encodings into two bytes per sample. onConfigure
 * rejects every encoding outside the six listed. For the rest it reports an output format with
 * encoding 2 at the same rate and channel count, or NOT_SET when the input is already encoding 2.
 * queueInput then sizes the output from the input's byte count, fills it sample by sample, and
 * hands it back through the base class output buffer.
 */
package o;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts 8-bit, big-endian 16-bit, 24-bit, 32-bit and float PCM audio to 16-bit PCM.
 *
 * <p>For 8-bit, values are converted from (unsigned) offset binary to (signed) two's complement.
 * For 24-bit and 32-bit, the low-order bytes are discarded.
 */
public final class PcmConverter extends BaseAudioProcessor {

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = inputAudioFormat.encoding;
        if (encoding != 3
                && encoding != 2
                && encoding != 268435456
                && encoding != 536870912
                && encoding != 805306368
                && encoding != 4) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        return encoding != 2
                ? new AudioProcessor.AudioFormat(
                inputAudioFormat.sampleRate,
                inputAudioFormat.channelCount,
                2)
                : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;

        // Output size follows the bytes per input sample. For example, 9 bytes of 24-bit input are
        // 3 samples, giving (9 / 3) * 2 = 6 bytes, and 8 bytes of 32-bit or float input give 4.
        int resampledSize;
        switch (inputAudioFormat.encoding) {
            case 3: // 8-bit
                resampledSize = size * 2;
                break;
            case 268435456: // 16-bit big-endian
                resampledSize = size;
                break;
            case 536870912: // 24-bit
                resampledSize = (size / 3) * 2;
                break;
            case 805306368: // 32-bit
            case 4: // float
                resampledSize = size / 2;
                break;
            default:
                throw new IllegalStateException();
        }

        ByteBuffer buffer = replaceOutputBuffer(resampledSize);

        switch (inputAudioFormat.encoding) {
            case 3:
                for (int i = position; i < limit; i++) {
                    buffer.put((byte) 0);
                    // Subtracting 128 turns the unsigned byte into a signed value, which is
                    // written as the high byte after a zero low byte: input 0x80 becomes 0, 0xFF
                    // becomes 127 and 0x00 becomes -128.
                    buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
                }
                break;
            case 268435456:
                for (int i = position; i < limit; i += 2) {
                    // Swaps each byte pair, so a big-endian pair AB is written as BA.
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i));
                }
                break;
            case 536870912:
                for (int i = position; i < limit; i += 3) {
                    // Keeps the second and third byte of each three-byte sample and drops the
                    // first.
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i + 2));
                }
                break;
            case 805306368:
                for (int i = position; i < limit; i += 4) {
                    buffer.put(inputBuffer.get(i + 2));
                    buffer.put(inputBuffer.get(i + 3));
                }
                break;
            case 4:
                for (int i = position; i < limit; i += 4) {
                    // The sample is clamped to [-1, 1] and scaled by 32767 with truncation, so 0.5
                    // becomes 16383 and 2.0 clamps to 32767. It is then written low byte first.
                    float floatVal = inputBuffer.getFloat(i);
                    short shortVal = (short) (MathUtils.clamp(floatVal, -1.0f, 1.0f) * Short.MAX_VALUE);
                    buffer.put((byte) (shortVal & 0xFF));
                    buffer.put((byte) ((shortVal >> 8) & 0xFF));
                }
                break;
            default:
                throw new IllegalStateException();
        }

        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }
}
