/*
 * Hands the binding component and root view to LayoutOnlyBinding as given; the class adds no
 * fields and no overrides.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for bottomsheet_streaming_quality, a layout that binds no variables. */
public class BottomsheetStreamingQualityBinding extends LayoutOnlyBinding {
    public BottomsheetStreamingQualityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
