/*
 * Setting the value notifies only bindings on BR.value, and does so even when the new value equals
 * the old.
 */
package app;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The value a data row shows; a change notifies the row's binding.
 */
public class RowData extends BaseObservable {
    private int value;

    @Bindable
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
    }
}
