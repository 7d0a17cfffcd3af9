/*
 * Wraps an ExoPlayer ExtractorInput so position, peek position and length read relative to a start
 * offset; offset 100 with source position 150 reports 50.
 */
package o;

final class OffsetTab extends com.google.android.exoplayer2.extractor.ForwardingExtractorInput {
    private final long offset;

    public OffsetTab(com.google.android.exoplayer2.extractor.ExtractorInput source, long offset) {
        super(source);
        // The source must already be at or past the offset, so reported positions start at zero or
        // more.
        com.google.android.exoplayer2.util.Assertions.checkArgument(source.getPosition() >= offset);
        this.offset = offset;
    }

    @Override
    public long getPosition() {
        return super.getPosition() - this.offset;
    }

    @Override
    public long getPeekPosition() {
        return super.getPeekPosition() - this.offset;
    }

    @Override
    public long getLength() {
        return super.getLength() - this.offset;
    }
}
