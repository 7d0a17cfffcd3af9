/*
 * Base binding for the email recipients layout, exposing the bcc and cc text views and a bindable
 * presenter that the generated subclass sets.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EmailRecipientsBinding extends ViewDataBinding {
    public final TextView bcc;
    public final TextView cc;
    @Bindable
    protected EmailRecipientsPresenter presenter;

    /**
     * Argument order matters: the first TextView becomes bcc and the second becomes cc.
     */
    protected EmailRecipientsBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.bcc = textView;
        this.cc = textView2;
    }
}
