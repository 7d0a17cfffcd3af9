/*
 * Abstract data-binding base for a user list row; the generated subclass supplies the five views
 * to the constructor, and they stay fixed for the binding's life.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

/**
 * Binding base of a user list row: picture, name, description, secondary line and action, bound
 * to a UserItemVM.
 */
public abstract class UserItemBinding extends ViewDataBinding {
    public final CircularImageView profileImage;
    public final D11TextView secondaryText;
    public final D11TextView descriptionText;
    public final D11TextView nameText;
    public final D11TextView actionText;
    @Bindable
    protected UserItemVM mInflater;

    protected UserItemBinding(Object bindingComponent, View root, int fieldCount, CircularImageView profileImage,
            D11TextView secondaryText, D11TextView descriptionText, D11TextView nameText, D11TextView actionText) {
        super(bindingComponent, root, fieldCount);
        this.profileImage = profileImage;
        this.secondaryText = secondaryText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.actionText = actionText;
    }
}
