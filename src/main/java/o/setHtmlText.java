/*
 * Abstract data-binding base for a layout whose root ConstraintLayout is exposed as a field, with
 * the binding arguments passed through to ViewDataBinding.
 */
package o;

import android.view.View;

public abstract class setHtmlText extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    protected setHtmlText(Object obj, View view, int i, androidx.constraintlayout.widget.ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout;
    }
}
