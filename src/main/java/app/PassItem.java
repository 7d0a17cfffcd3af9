/*
 * Holds one pass row's selected flag and tells bound views when it changes; the click listener
 * receives the clicked item with its position and label.
 */
package app;

import androidx.databinding.BaseObservable;

/** A pass row's item: whether it is the selected pass. A row tells its click listener which item was clicked. */
public class PassItem extends BaseObservable {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    public interface ClickListener {
        void onPassClicked(PassItem item, int position, String label);
    }
}
