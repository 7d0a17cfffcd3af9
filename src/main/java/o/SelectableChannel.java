/*
 * Declares calls only. The listener receives the channel itself along with its new state, so one
 * listener can serve several channels.
 */
package o;

/** A channel that can be selected; its listener hears each change of its selection. */
public interface SelectableChannel {
    void deselect();

    void setOnSelectionChangedListener(OnSelectionChangedListener listener);

    interface OnSelectionChangedListener {
        void onSelectionChanged(SelectableChannel channel, boolean selected);
    }
}
