/*
 * Abstract data-binding base for a shortcut row, with a constraint layout root, four text views
 * and a bindable ShortcutModel.
 */
package shared;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

public abstract class ShortcutBinding extends ViewDataBinding
{
    @Bindable
    protected ShortcutModel numericShortcut;
    public final ConstraintLayout constraintLayout;
    public final D11TextView textView2;
    public final D11TextView textView1;
    public final D11TextView textView4;
    public final D11TextView textView3;
    
    /**
     * Parameters are not stored in name order: textView3 goes to field textView1 and textView5
     * goes to field textView3, while textView2 and textView4 match.
     */
    protected ShortcutBinding(final Object o, final View view, final int n, final ConstraintLayout constraintLayout, final D11TextView textView2, final D11TextView textView3, final D11TextView textView4, final D11TextView textView5) {
        super(o, view, n);
        this.constraintLayout = constraintLayout;
        this.textView2 = textView2;
        this.textView1 = textView3;
        this.textView4 = textView4;
        this.textView3 = textView5;
    }
}
