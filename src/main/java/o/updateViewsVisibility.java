package o;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import java.io.IOException;

/**
 * Seeks in a FLAC stream that has no seek table by binary search: a frame is found by its header,
 * and its first sample number tells its time.
 */
final class updateViewsVisibility extends BinarySearchSeeker {

    updateViewsVisibility(FlacStreamMetadata format, int frameStartMarker, long firstFramePosition, long inputLength) {
        super(format::getSampleNumber, new FrameSeeker(format, frameStartMarker), format.getDurationUs(), 0,
                format.totalSamples, firstFramePosition, inputLength, format.getApproxBytesPerFrame(),
                Math.max(6, format.minFrameSize));
    }

    private static final class FrameSeeker implements TimestampSeeker {
        private final FlacStreamMetadata format;
        private final int frameStartMarker;
        private final FlacFrameReader.SampleNumberHolder holder = new FlacFrameReader.SampleNumberHolder();

        FrameSeeker(FlacStreamMetadata format, int frameStartMarker) {
            this.format = format;
            this.frameStartMarker = frameStartMarker;
        }

        @Override
        public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetSampleNumber) throws IOException {
            long searchPosition = input.getPosition();
            long firstSample = nextFrameSample(input);
            long firstPosition = input.getPeekPosition();
            input.advancePeekPosition(Math.max(6, format.minFrameSize));
            long secondSample = nextFrameSample(input);
            long secondPosition = input.getPeekPosition();
            if (firstSample <= targetSampleNumber && secondSample > targetSampleNumber) {
                return TimestampSearchResult.targetFoundResult(firstPosition);
            }
            if (secondSample <= targetSampleNumber) {
                return TimestampSearchResult.underestimatedResult(secondSample, secondPosition);
            }
            return TimestampSearchResult.overestimatedResult(firstSample, searchPosition);
        }

        /** Leaves the peek position on the next frame header and gives its first sample number. */
        private long nextFrameSample(ExtractorInput input) throws IOException {
            long end = input.getLength() - 6;
            for (long position = input.getPeekPosition(); position < end; position++) {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (position - input.getPosition()));
                if (FlacFrameReader.checkFrameHeaderFromPeek(input, format, frameStartMarker, holder)) {
                    input.resetPeekPosition();
                    input.advancePeekPosition((int) (position - input.getPosition()));
                    return holder.sampleNumber;
                }
            }
            input.resetPeekPosition();
            input.advancePeekPosition((int) (input.getLength() - input.getPosition()));
            return format.totalSamples;
        }
    }
}
