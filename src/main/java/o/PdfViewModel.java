/*
 * Holds a bindable visibility flag that starts as true; binding observers watch the returned field
 * itself.
 */
package o;

import androidx.databinding.ObservableField;

public final class PdfViewModel extends androidx.databinding.BaseObservable {
    private ObservableField<Boolean> visible = new ObservableField<>(Boolean.valueOf(true));

    public final ObservableField<Boolean> getVisible() {
        return visible;
    }
}
