/*
 * Abstract data-binding base for a user row; the generated subclass finds the picture, name,
 * address and call-to-action views, passes them in and fills them from the bound userInfo. Because
 * userInfo is a @Bindable field, setting it lets the binding refresh all four views.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

/**
 * Binding base of a user row: the user's picture, name, address line and call-to-action, bound to
 * a UserInfoVM.
 */
public abstract class UserInfoBinding extends ViewDataBinding {
    public final CircularImageView instabugProvider;
    public final D11TextView txtAddress;
    public final D11TextView tvUserName;
    public final D11TextView txtCTA;
    @Bindable
    protected UserInfoVM userInfo;

    protected UserInfoBinding(Object bindingComponent, View root, int fieldCount, CircularImageView instabugProvider,
            D11TextView txtAddress, D11TextView tvUserName, D11TextView txtCTA) {
        super(bindingComponent, root, fieldCount);
        this.instabugProvider = instabugProvider;
        this.txtAddress = txtAddress;
        this.tvUserName = tvUserName;
        this.txtCTA = txtCTA;
    }
}
