/*
 * Checks that ChannelSelector keeps at most one channel selected. Each fake tab calls its listener
 * on every change. The selector is registered as that listener by addChannel, and it reacts to a
 * selection by calling deselect on the previous channel, which then reports its own deselection
 * back.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChannelSelectorTest {

    /** A channel that reports its own selection changes to the listener, as a tab would. */
    static final class Tab implements SelectableChannel {
        boolean selected;
        OnSelectionChangedListener listener;

        void select() {
            selected = true;
            listener.onSelectionChanged(this, true);
        }

        @Override
        public void deselect() {
            selected = false;
            listener.onSelectionChanged(this, false);
        }

        @Override
        public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
            this.listener = listener;
        }
    }

    @Test
    public void selectingAChannelDeselectsThePreviousOne() {
        ChannelSelector selector = new ChannelSelector();
        Tab first = new Tab();
        Tab second = new Tab();
        Tab third = new Tab();
        selector.addChannel(first);
        selector.addChannel(second);
        selector.addChannel(third);

        first.select();
        second.select();
        assertFalse(first.selected);
        assertTrue(second.selected);

        second.deselect();
        // Selecting a third channel after the current one deselected itself must still leave
        // exactly one channel selected.
        third.select();
        assertFalse(first.selected);
        assertFalse(second.selected);
        assertTrue(third.selected);
    }
}
