/*
 * Holds one integer exposed to data binding through a bindable field with plain accessors.
 */
package o;

import androidx.databinding.Bindable;

public class BindableValue extends androidx.databinding.BaseObservable {
    @Bindable
    private int value;

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
