/*
 * Backs a data-bound row with three fields that start as a null title, position 0 and enabled
 * true.
 */
package o;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The state of a choice row as its layout binds it: title, selected position and whether the row
 * takes input.
 */
public class ChoicesModel extends BaseObservable {
    private String title;
    private int selectedPosition;
    private boolean enabled = true;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // notifyChange refreshes every bound expression of the row, not one property, so each
        // setter redraws all three values, even when the new value equals the old.
        notifyChange();
    }

    @Bindable
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyChange();
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange();
    }
}
