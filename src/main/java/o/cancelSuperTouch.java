package o;

import java.util.List;

public final class cancelSuperTouch extends setViewText {
    private final cancelPositionAnimator positionAnimator;

    public cancelSuperTouch(List<byte[]> list) {
        // Only the first element of the list is read, so an empty list throws here.
        createBorderlessButtonColorStateList data = new createBorderlessButtonColorStateList(list.get(0));
        // The two ints are read in stream order and become the first and second constructor
        // arguments.
        this.positionAnimator = new cancelPositionAnimator(data.readInt(), data.readInt());
    }

    @Override
    protected updateSpinnerState decode(byte[] bytes, int length, boolean reset) {
        // Clearing the animator first keeps earlier decoded state from carrying into this call.
        if (reset) {
            this.positionAnimator.reset();
        }
        return new constrain(this.positionAnimator.decode(bytes, length));
    }
}
