/*
 * Abstract binding base for one user row in a reaction list. It stores the picture, the message
 * and remove buttons, the reaction image, and the name and team views. It also holds the bindable
 * item model for a generated subclass.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionUserItemVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;

/** The fields of the reaction user row binding (adapter_chat_reaction_user_item). */
public abstract class ChatReactionUserItemBaseBinding extends ViewDataBinding {

    public final CircularImageView profileImage;
    public final D11Button messageButton;
    public final D11Button tapToRemoveButton;
    public final ImageView reactionImage;
    public final D11TextView nameView;
    public final D11TextView teamNameView;
    @Bindable
    protected ChatReactionUserItemVM mItem;

    /**
     * The two buttons and the two text views share types, so a swapped pair still compiles; the
     * parameters follow field order.
     */
    protected ChatReactionUserItemBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
            CircularImageView profileImage, D11Button messageButton, D11Button tapToRemoveButton, ImageView reactionImage,
            D11TextView nameView, D11TextView teamNameView) {
        super(dataBindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.messageButton = messageButton;
        this.tapToRemoveButton = tapToRemoveButton;
        this.reactionImage = reactionImage;
        this.nameView = nameView;
        this.teamNameView = teamNameView;
    }
}
