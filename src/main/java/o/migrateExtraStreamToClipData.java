/*
 * Layouts bind getValue; values stores a new number and then notifies.
 */
package o;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Bindable whole-number holder that a list item hands to its layout; starts at 0.
 */
public final class migrateExtraStreamToClipData extends BaseObservable {
    private int value;

    @Bindable
    public int getValue() {
        return value;
    }

    public void values(int value) {
        this.value = value;
        // notifyChange marks every property of the object as changed, so all of its bindings
        // refresh, not only value.
        notifyChange();
    }
}
