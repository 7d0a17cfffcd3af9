/*
 * BindingItem that owns a migrateExtraStreamToClipData holder, initialized from the second
 * constructor argument. The holder is assigned to a data binding variable whenever bind runs.
 */
package o;

import androidx.databinding.ViewDataBinding;

public final class ViewModelBinding extends BindingItem {
    private final migrateExtraStreamToClipData holder = new migrateExtraStreamToClipData();

    public ViewModelBinding(int i, int i2) {
        super(i);
        this.holder.values(i2);
    }

    @Override // o.BindingItem
    protected void bind(ViewDataBinding viewDataBinding) {
        // A null binding is skipped without error, so nothing is assigned.
        if (viewDataBinding != null) {
            // The variable id comes from RemoteInput.isLogoutPending, and the same holder instance
            // is set on every bind.
            viewDataBinding.setVariable(RemoteInput.isLogoutPending, this.holder);
        }
    }
}
