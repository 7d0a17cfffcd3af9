/*
 * Reads an MPEG-2 video elementary stream from transport-stream payloads: every byte goes straight
 * to the track output, and start codes in the data mark where samples begin and end. Until the
 * format is known, PayloadBuffer collects the sequence header and any extension. parseVideoFormat
 * turns that into a Format plus a frame duration, which is used to extrapolate missing PES times.
 * With a listener, a second reader gathers user-data units (start code 178) and passes each one on
 * with the current sample time. Scan flags, counters and times carry across consume calls, so
 * createTracks must run first, and seek resets most of them.
 */
package o;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Arrays;
import java.util.Collections;

public final class ensureImeVisible implements ElementaryStreamReader {
    /**
     * Indexed by frame_rate_code minus one, taken from the low nibble of header byte 7; code 3
     * selects index 2, which is 25.0 fps.
     */
    private static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    private final onShareTargetSelected listener;
    private TrackOutput track;
    private String trackId;

    /**
     * The difference between bytesRead and lastSampleEnd is the number of bytes written so far for
     * the current sample.
     */
    private long bytesRead;
    private long lastSampleEnd;

    private final PayloadBuffer payloadBuffer;
    private boolean formatParsed;

    private final boolean[] scanState;

    private long timeOffsetUs;
    private boolean sampleStarted;
    private boolean keyFrame;

    /**
     * -9223372036854775807L marks a time as unknown; pendingTimeUs holds the packetStarted time
     * until a sample start takes it.
     */
    private long pendingTimeUs;
    private long currentTimeUs;
    /**
     * True when the last picture or sequence start code was a picture start (0); only then does
     * the next one close a sample.
     */
    private boolean prevWasSeparator;

    private final SearchView$SavedState$1 seiReader;
    private final ParsableByteArray seiTimestamps;

    /**
     * The collected header begins 00 00 01 B3, so its fields start at index 4; the returned pair
     * holds the Format and the frame duration in microseconds.
     */
    private static android.util.Pair<Format, Long> parseVideoFormat(PayloadBuffer payloadBuffer, String trackId) {
        byte[] binTimeStamp = Arrays.copyOf(payloadBuffer.buffer, payloadBuffer.size);
        long frameDurationUs;
        float width, height;
        double d;

        // Width is byte 4 plus the high nibble of byte 5, and height is the low nibble of byte 5
        // plus byte 6; bytes 2D 02 40 give 720 by 576.
        width = (binTimeStamp[4] & 0xFF) << 4 |
                (binTimeStamp[5] & 0xFF) >> 4;
        height = (binTimeStamp[5] & 0x0F) << 8 | (binTimeStamp[6] & 0xFF);

        // Aspect codes 2, 3 and 4 turn a display ratio into a pixel ratio; 720 by 576 with code 2
        // gives 576*4/(720*3), about 1.067, and any other code keeps 1.
        int aspectRatio = (binTimeStamp[7] & 0xF0) >> 4;
        float pixelWidthHeightRatio = 1;
        switch (aspectRatio) {
            case 2:
                pixelWidthHeightRatio = height * 4f / (width * 3f);
                break;
            case 3:
                pixelWidthHeightRatio = height * 16f / (width * 9f);
                break;
            case 4:
                pixelWidthHeightRatio = height * 121f / (width * 100f);
                break;
        }

        Format format = new Format.Builder()
                .setId(trackId)
                .setSampleMimeType("video/mpeg2")
                .setWidth((int) width)
                .setHeight((int) height)
                .setPixelWidthHeightRatio(pixelWidthHeightRatio)
                .setInitializationData(Collections.singletonList(binTimeStamp))
                .build();

        // Frame-rate codes outside 1 to 8 give a duration of 0, so extrapolated times then repeat
        // the previous sample time.
        if (((binTimeStamp[7] & 0x0F) - 1 < 0) || ((binTimeStamp[7] & 0x0F) - 1 >= FRAME_RATES.length)) {
            frameDurationUs = 0;
        } else {
            d = FRAME_RATES[(binTimeStamp[7] & 0x0F) - 1];
            int extensionStart = payloadBuffer.offset;
            byte extensionByte = binTimeStamp[extensionStart + 9];
            int frameRateExtensionN = (extensionByte & 0x60) >> 5;
            int frameRateExtensionD = extensionByte & 0x1F;
            // Scales the rate by (n+1)/(d+1): 25 fps with n 1 and d 0 becomes 50 fps, and equal
            // values leave the rate unchanged.
            if (frameRateExtensionN != frameRateExtensionD) {
                d *= ((frameRateExtensionN + 1.0) / (frameRateExtensionD + 1));
            }
            frameDurationUs = (long) (1000000 / d);
        }

        return android.util.Pair.create(format, frameDurationUs);
    }

    public ensureImeVisible() {
        this(null);
    }

    ensureImeVisible(onShareTargetSelected listener) {
        this.listener = listener;
        // Shared with the start-code search on every call; seek() clears it along with the
        // buffers.
        scanState = new boolean[4];
        payloadBuffer = new PayloadBuffer(128);
        // Without a listener, no user-data reader is built and its steps in consume are skipped.
        if (listener != null) {
            seiReader = new SearchView$SavedState$1(178, 128);
            seiTimestamps = new ParsableByteArray();
        } else {
            seiReader = null;
            seiTimestamps = null;
        }

        pendingTimeUs = -9223372036854775807L;
        currentTimeUs = -9223372036854775807L;
    }

    /**
     * Keeps formatParsed and timeOffsetUs, so after a seek the format is not parsed again and
     * collection does not restart.
     */
    @Override
    public void seek() {
        NalUnitUtil.clearPrefixFlags(scanState);
        payloadBuffer.reset();
        if (seiReader != null) {
            seiReader.valueOf();
        }
        bytesRead = 0;
        sampleStarted = false;

        pendingTimeUs = -9223372036854775807L;
        currentTimeUs = -9223372036854775807L;
    }

    /**
     * Nothing happens here, because a sample is written only when a later picture or sequence
     * start code arrives.
     */
    @Override
    public void packetFinished() {

    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        trackId = idGenerator.getFormatId();
        track = extractorOutput.track(idGenerator.getTrackId(), 2);
        if (listener != null) {
            listener.valueOf(extractorOutput, idGenerator);
        }
    }

    @Override
    public void packetStarted(long startTimeUs, int flags) {
        pendingTimeUs = startTimeUs;
    }

    @Override
    public void consume(ParsableByteArray data) {
        Assertions.checkStateNotNull(track);

        int offset = data.getPosition();
        final int limit = data.limit();
        final byte[] dataArray = data.getData();
        // All bytes go to the track at once; sampleMetadata later marks each sample by its size
        // and by its distance back from the end of the written data.
        bytesRead += data.bytesLeft();
        track.sampleData(data, data.bytesLeft());

        while (true) {
            // Returns limit when no start code is found; the position can lie before offset when
            // the start code began in earlier data, which makes lengthToStartCode negative.
            int startCodeOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, scanState);
            if (startCodeOffset == limit) {
                break;
            }
            int startCodeValue = data.getData()[startCodeOffset + 3] & 0xFF;
            int lengthToStartCode = startCodeOffset - offset;

            if (!formatParsed) {
                if (lengthToStartCode > 0) {
                    payloadBuffer.append(dataArray, offset, startCodeOffset);
                }
                // Prefix bytes already appended from earlier data are trimmed; a start code that
                // begins 2 bytes before offset gives 2.
                int bytesWrittenPastStartCode = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                if (payloadBuffer.consumeNalType(startCodeValue, bytesWrittenPastStartCode)) {
                    android.util.Pair<Format, Long> result = parseVideoFormat(payloadBuffer, setSupportAllCaps.$values(trackId));
                    track.format(result.first);
                    timeOffsetUs = (Long) result.second;
                    formatParsed = true;
                }
            }

            if (seiReader != null) {
                int bytesWrittenPastStartCode = 0;
                if (lengthToStartCode > 0) {
                    seiReader.$values(dataArray, offset, startCodeOffset);
                } else {
                    bytesWrittenPastStartCode = -lengthToStartCode;
                }
                // When the reader reports a finished unit, its bytes are unescaped in place,
                // wrapped in seiTimestamps and passed to the listener with currentTimeUs.
                if (seiReader.Instrument(bytesWrittenPastStartCode)) {
                    int unescapedLength = NalUnitUtil.unescapeStream(seiReader.InstrumentAction, seiReader.$values);
                    setPorterDuffColorFilter.InstrumentAction(seiTimestamps).reset(seiReader.InstrumentAction, unescapedLength);
                    setPorterDuffColorFilter.InstrumentAction(listener).InstrumentAction(currentTimeUs, seiTimestamps);
                }
                if (startCodeValue == 178 && data.getData()[startCodeOffset + 2] == 1) {
                    seiReader.$values(startCodeValue);
                }
            }

            // 0 starts a picture, 179 a sequence header; 184 starts a group of pictures
            if (startCodeValue == 0 || startCodeValue == 179) {
                // The bytes from this start code to the end of the chunk were already written but
                // belong to the next sample; with bytesRead 5000, lastSampleEnd 1000 and 300 bytes
                // past the start code, the size is 3700 and the offset is 300.
                int bytesWrittenPastStartCode = limit - startCodeOffset;
                if (prevWasSeparator && formatParsed && currentTimeUs != -9223372036854775807L) {
                    int flags = keyFrame ? 1 : 0;
                    int size = (int) (bytesRead - lastSampleEnd) - bytesWrittenPastStartCode;
                    track.sampleMetadata(currentTimeUs, flags, size, bytesWrittenPastStartCode, null);
                }
                // A sequence header followed by a picture stays in one sample, because after 179
                // prevWasSeparator is false and the picture start opens no new sample.
                if (!sampleStarted || prevWasSeparator) {
                    lastSampleEnd = bytesRead - bytesWrittenPastStartCode;
                    long pesTimeUs = pendingTimeUs;
                    // Without a PES time, the frame duration is added to the last time, so 1000000
                    // plus 40000 at 25 fps gives 1040000; with no earlier time, the time stays
                    // unknown.
                    if (pesTimeUs == -9223372036854775807L) {
                        if (currentTimeUs != -9223372036854775807L) {
                            pesTimeUs = currentTimeUs + timeOffsetUs;
                        } else {
                            pesTimeUs = -9223372036854775807L;
                        }
                    }
                    currentTimeUs = pesTimeUs;
                    keyFrame = false;
                    pendingTimeUs = -9223372036854775807L;
                    sampleStarted = true;
                }
                prevWasSeparator = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                keyFrame = true;
            }
            offset = startCodeOffset + 3;
        }

        if (!formatParsed) {
            payloadBuffer.append(dataArray, offset, limit);
        }
        if (seiReader != null) {
            seiReader.$values(dataArray, offset, limit);
        }
    }

    static final class PayloadBuffer {

        /**
         * Data after a start code resumes at its value byte, so re-adding these three bytes keeps
         * an exact copy of the header, prefix included.
         */
        private static final byte[] START_CODE = {0x00, 0x00, 0x01};

        private boolean collecting;
        public byte[] buffer;
        public int offset;

        public int size;

        public PayloadBuffer(int initialCapacity) {
            buffer = new byte[initialCapacity];
        }

        public void reset() {
            collecting = false;
            size = 0;
            offset = 0;
        }

        // Collects from a sequence header (179) through an optional extension (181); true once complete.
        public boolean consumeNalType(int nalTypeCode, int bytesWrittenPastStartCode) {
            if (collecting) {
                size -= bytesWrittenPastStartCode;
                // The first extension (181) records where it starts and collection goes on; any
                // other start code, or a second 181, ends collection.
                if (offset == 0 && nalTypeCode == 181) {
                    offset = size;
                } else {
                    collecting = false;
                    return true;
                }
            } else if (nalTypeCode == 179) {
                collecting = true;
            }

            append(START_CODE, 0, START_CODE.length);

            return false;
        }

        public void append(byte[] data, int offset, int limit) {
            if (!collecting) {
                return;
            }
            int readLength = limit - offset;
            if (buffer.length < size + readLength) {
                // Grows to twice the needed size, so 120 bytes held plus 20 new in a capacity of
                // 128 give a capacity of 280.
                buffer = Arrays.copyOf(buffer, (size + readLength) * 2);
            }
            System.arraycopy(data, offset, buffer, size, readLength);
            size += readLength;
        }
    }
}
