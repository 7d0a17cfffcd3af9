package o;

import android.media.MediaCodec;
import android.os.Handler;

/**
 * A MediaCodec as a video renderer uses it: its frame listener hears each rendered frame's
 * presentation time.
 */
public final class setSelectorEnabled {
    private final MediaCodec codec;

    public setSelectorEnabled(MediaCodec codec) {
        this.codec = codec;
    }

    /** Calls listener on handler's thread for each frame the codec renders. */
    public void setOnFrameRenderedListener(DropDownListView$GateKeeperDrawable.valueOf listener, Handler handler) {
        this.codec.setOnFrameRenderedListener(new setPressedItem(this, listener), handler);
    }

    static void $values(DropDownListView$GateKeeperDrawable.valueOf listener, long presentationTimeUs) {
        listener.onFrameRendered(presentationTimeUs);
    }
}
