/*
 * Converts a running sample count into microsecond timestamps anchored at the first buffer's
 * timeUs. readTimeUs reads each buffer's four-byte header, returns the time for the samples
 * counted so far, then adds this buffer's count.
 */
package app;

import com.fentavio.storyly.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class AudioTimestampTracker {
    private boolean endOfStream;
    private long firstTimeUs;
    private long totalBytes;

    public void reset() {
        this.firstTimeUs = 0;
        this.totalBytes = 0;
        this.endOfStream = false;
    }

    public long readTimeUs(AudioFormatInfo format, DecoderInputBuffer decoderInputBuffer) {
        // Re-anchors whenever the count is still zero, as on the first buffer after reset.
        if (this.totalBytes == 0) {
            this.firstTimeUs = decoderInputBuffer.timeUs;
        }
        if (this.endOfStream) {
            return decoderInputBuffer.timeUs;
        }
        ByteBuffer byteBuffer = NullChecks.checkNotNull(decoderInputBuffer.data);
        // Frame header is the first four bytes, big-endian
        int i = 0;
        for (int i2 = 0; i2 < 4; i2++) {
            i = (i << 8) | (byteBuffer.get(i2) & 255);
        }
        int samples = AudioFrameHeaders.parseSampleCount(i);
        // A result of -1 latches endOfStream, so every later call returns the buffer's own timeUs
        // until reset.
        if (samples == -1) {
            this.endOfStream = true;
            this.totalBytes = 0;
            this.firstTimeUs = decoderInputBuffer.timeUs;
            return decoderInputBuffer.timeUs;
        }
        long computeTimeUs = computeTimeUs(format.sampleRate);
        this.totalBytes += (long) samples;
        return computeTimeUs;
    }

    public long getCurrentTimeUs(AudioFormatInfo format) {
        return computeTimeUs(format.sampleRate);
    }

    private long computeTimeUs(long j) {
        // Example: sample rate 48000 and count 48529 give firstTimeUs + 1000000; counts up to 529
        // add nothing.
        return this.firstTimeUs + Math.max(0L, ((this.totalBytes - 529) * 1000000) / j);
    }
}
