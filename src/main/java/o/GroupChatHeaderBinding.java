/*
 * Holds the views of the group chat header layout and the GroupChatVM bound to it, as the abstract
 * base of its data binding. The constructor takes views that are already found and keeps them in
 * final fields for callers to reach directly. A subclass's setViewModel stores the model in the
 * protected bindable field, from which the layout's binding expressions read it.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

/**
 * Base binding for the group chat header. Subclasses implement setViewModel and keep the bound
 * view model in the bindable field.
 */
public abstract class GroupChatHeaderBinding extends androidx.databinding.ViewDataBinding {
    public final D11TextView participantCountText;
    public final CircularImageView groupImage;
    public final ImageView backButton;
    public final ImageView minimizeButton;
    public final D11TextView groupNameText;
    @Bindable
    protected GroupChatVM viewModel;

    public abstract void setViewModel(GroupChatVM viewModel);

    protected GroupChatHeaderBinding(Object bindingComponent, View root, int localFieldCount, D11TextView participantCountText, CircularImageView groupImage, ImageView backButton, ImageView minimizeButton, D11TextView groupNameText) {
        // The base binding must be built before the view fields are set; localFieldCount is passed
        // through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.participantCountText = participantCountText;
        this.groupImage = groupImage;
        this.backButton = backButton;
        this.minimizeButton = minimizeButton;
        this.groupNameText = groupNameText;
    }
}
