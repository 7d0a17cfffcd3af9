/*
 * Answers playback-state queries for one entry in a Frame by delegating to the Frame from
 * getFrame() with the key from getFrameKey(). Each query first checks frame.isError() and then
 * returns a fixed fallback instead of touching the frame. Index lookups add a normalized raw index
 * and getFlags(), while property queries read into one shared Frame.Result.
 */
package o;

public abstract class BaseFrameHandler implements FrameCallbacks {
    /**
     * Created once in the constructor and passed to every read call.
     */
    protected final Frame.Result reusableResult;

    @Override
    public final boolean isReadyToStart() {
        return this.getState() == 3 && this.hasInitSettings() && this.getPauseReason() == 0;
    }

    @Override
    public final void seekTo(long timeMs) {
        this.seekInFrame(this.getFrameKey(), timeMs);
    }

    @Override
    public final boolean isAttached() {
        // Uses indexOfStrict, whereas isAvailable uses indexOf with the same arguments.
        return this.findIndexStrict() != -1;
    }

    @Override
    public final boolean isAvailable() {
        return this.findIndex() != -1;
    }

    public final int findIndex() {
        Frame frame = getFrame();
        return frame.isError() ? -1 : frame.indexOf(getFrameKey(), this.normalizeIndex(), this.getFlags());
    }

    public final int findIndexStrict() {
        Frame frame = getFrame();
        return frame.isError() ? -1 : frame.indexOfStrict(getFrameKey(), this.normalizeIndex(), this.getFlags());
    }

    @Override
    public final boolean canSeek() {
        Frame frame = getFrame();
        return !frame.isError() && frame.read(getFrameKey(), this.reusableResult).seekable;
    }

    @Override
    public final boolean isLive() {
        Frame frame = getFrame();
        return !frame.isError() && frame.read(getFrameKey(), this.reusableResult).isLive();
    }

    @Override
    public final boolean isPrepared() {
        Frame frame = getFrame();
        return !frame.isError() && frame.read(getFrameKey(), this.reusableResult).prepared;
    }

    @Override
    public final long getDuration() {
        Frame frame = getFrame();
        return frame.isError() ? -9223372036854775807L : frame.read(getFrameKey(), this.reusableResult).getValue();
    }

    /**
     * Maps raw index 1 to 0 and returns any other value unchanged, e.g. 2 stays 2.
     */
    private int normalizeIndex() {
        int i = getRawIndex();
        return (i == 1 ? 0 : i);
    }

    protected BaseFrameHandler() {
        this.reusableResult = new Frame.Result();
    }
}
