/*
 * Data-binding class for a layout holding a CustomTextView and a LinearLayout, both passed in at
 * construction and exposed as final fields, plus a bindable text property.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;

import com.app.dream11.ui.CustomTextView;

public abstract class createView extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected String text;
    public final CustomTextView textView;
    public final LinearLayout container;

    protected createView(Object obj, View view, int i, CustomTextView customTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.textView = customTextView;
        this.container = linearLayout;
    }
}
