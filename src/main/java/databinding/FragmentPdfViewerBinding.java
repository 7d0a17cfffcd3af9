/*
 * Passes the binding component and root straight to LayoutOnlyBinding; it keeps no fields and
 * overrides nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for fragment_pdf_viewer, a layout that binds no variables. */
public class FragmentPdfViewerBinding extends LayoutOnlyBinding {
    public FragmentPdfViewerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
