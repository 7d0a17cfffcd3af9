/*
 * Records which of the added channels is currently selected. Every added channel shares one
 * listener, and that listener deselects the previous channel when another reports being selected.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ChannelSelector {
    private List<SelectableChannel> channels;

    private SelectableChannel selected;

    public ChannelSelector() {
        super();
        channels = new ArrayList();
    }

    private SelectableChannel.OnSelectionChangedListener selectionListener = new SelectableChannel.OnSelectionChangedListener() {
        @Override
        public void onSelectionChanged(SelectableChannel channel, boolean selected) {
            if (selected) {
                // deselect() is called before the field is reassigned. If deselect reports back
                // through this listener and clears the field, the new channel is still recorded
                // afterwards.
                if (ChannelSelector.this.selected != null) {
                    ChannelSelector.this.selected.deselect();
                }

                ChannelSelector.this.selected = channel;
            } else if (ChannelSelector.this.selected != null && ChannelSelector.this.selected.equals(channel)) {
                ChannelSelector.this.selected = null;
            }
        }
    };

    public void addChannel(final SelectableChannel channel) {
        channels.add(channel);

        channel.setOnSelectionChangedListener(selectionListener);
    }
}
