package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

public final class cancelSuperTouch extends setViewText {
    private final cancelPositionAnimator positionAnimator;

    public cancelSuperTouch(List<byte[]> list) {
        // Only the first element of the list is read, so an empty list throws here.
        ParsableByteArray data = new ParsableByteArray(list.get(0));
        // The two page ids (unsigned shorts, as the extractor writes them) are read in stream
        // order and become the first and second constructor arguments.
        this.positionAnimator = new cancelPositionAnimator(data.readUnsignedShort(), data.readUnsignedShort());
    }

    @Override
    protected updateSpinnerState decode(byte[] bytes, int length, boolean reset) {
        // Clearing the animator first keeps earlier decoded state from carrying into this call.
        if (reset) {
            this.positionAnimator.reset();
        }
        return new FixedListSource(this.positionAnimator.decode(bytes, length));
    }
}
