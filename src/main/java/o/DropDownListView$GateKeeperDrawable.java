/*
 * A holder that cannot be instantiated; its only content is the nested valueOf listener interface.
 */
package o;

/**
 * Media codec callbacks as package o names them.
 */
public final class DropDownListView$GateKeeperDrawable {
    private DropDownListView$GateKeeperDrawable() {
    }

    /** Hears the presentation time of each frame the codec has rendered to its surface. */
    public interface valueOf {
        void onFrameRendered(long presentationTimeUs);
    }
}
