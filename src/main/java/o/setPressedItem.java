/*
 * Bridges MediaCodec frame-render callbacks: each rendered frame sends the stored listener and the
 * frame's presentation time to setSelectorEnabled.$values.
 */
package o;

import android.media.MediaCodec;

public final class setPressedItem implements MediaCodec.OnFrameRenderedListener {
    public final setSelectorEnabled target;
    public final DropDownListView$GateKeeperDrawable.valueOf listener;

    public setPressedItem(setSelectorEnabled downloadService, DropDownListView$GateKeeperDrawable.valueOf dispatchKeyEventPreIme) {
        this.target = downloadService;
        this.listener = dispatchKeyEventPreIme;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long j, long nanoTime) {
        // j is the presentation time MediaCodec reports; the system nanoTime is not passed on.
        setSelectorEnabled.$values(this.listener, j);
    }
}
