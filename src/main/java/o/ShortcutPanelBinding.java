/*
 * Abstract data-binding class for a layout that exposes a click listener and an enabled flag as
 * bindable properties. Concrete subclasses implement the two setters.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShortcutPanelBinding extends ViewDataBinding
{

    protected ShortcutPanelBinding(Object obj, View view, int i)
    {
        super(obj, view, i);
    }

    public abstract void setClickListener(android.view.View.OnClickListener onclicklistener);

    public abstract void setEnabled(Boolean boolean1);

    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected Boolean enabled;
}
