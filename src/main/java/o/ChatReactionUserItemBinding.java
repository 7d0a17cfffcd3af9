/*
 * Binds one reaction user view model to a row with a profile image, name and team texts, a
 * reaction image and two buttons. setItem or a change on the registered item sets bit 1, and
 * invalidateAll sets bit 2. executeBindings copies and clears the bits under the lock and, when
 * either bit is set, pushes every item value to the views. Only bit 2 also reapplies the profile
 * image style.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.reaction.ChatReactionUserItemVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;

public class ChatReactionUserItemBinding extends ChatReactionUserItemBaseBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseViewIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // The barrier sits in slot 7 only so mapBindings finds all 8 views; nothing is bound to
        // it.
        sparseViewIds.put(com.alralin.commons.R.id.barrier, 7);
    }

    public ChatReactionUserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    private ChatReactionUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 6 to the base constructor and reserves one observable slot, for the
        // item; slot 0 is the root.
        super(bindingComponent, root, 1, (CircularImageView) bindings[1], (D11Button) bindings[4], (D11Button) bindings[5], (ImageView) bindings[6], (D11TextView) bindings[3], (D11TextView) bindings[2]);
        this.profileImage.setTag(null);
        this.messageButton.setTag(null);
        this.tapToRemoveButton.setTag(null);
        this.reactionImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.teamNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending item bit, which mask 3 covers anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 119 is accepted; other ids return false and change nothing.
        if (119 != variableId) {
            return false;
        }
        setItem((ChatReactionUserItemVM) variable);
        return true;
    }

    public void setItem(ChatReactionUserItemVM item) {
        // Registers slot 0 on the new item so its whole-object changes set the same bit 1 through
        // onItemChanged.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChanged(int fieldId) {
        // Per-property ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String teamNameText = null;
        String name = null;
        boolean nameVisibility = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> messageButtonClickHandler = null;
        boolean reactionVisibility = false;
        Integer reactionDrawable = null;
        int resource = 0;
        boolean messageCTAVisibility = false;
        boolean tapToRemoveVisibility = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> tapToRemoveClick = null;
        String profilePicUrl = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> profileClick = null;
        synchronized (this) {
            // Copied and cleared under the lock so a change during binding sets fresh bits for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatReactionUserItemVM item = this.mItem;
        // Mask 3 is item (1) or full (2); a null item leaves null texts and handlers and false
        // visibilities.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                nameVisibility = item.getNameVisibility();
                tapToRemoveVisibility = item.getTapToRemoveVisibility();
                messageButtonClickHandler = item.getMessageButtonClickHandler();
                reactionVisibility = item.getReactionVisibility();
                profileClick = item.getProfileClick();
                messageCTAVisibility = item.getMessageCTAVisibility();
                reactionDrawable = item.getReactionDrawable();
                profilePicUrl = item.getProfilePicUrl();
                teamNameText = item.getTeamNameText();
                name = item.getName();
                tapToRemoveClick = item.getTapToRemoveClick();
            }
            // safeUnbox turns a null drawable id into 0 for setImageResId.
            resource = safeUnbox(reactionDrawable);
        }
        if ((2 & dirtyFlags) != 0) {
            // Example: setItem alone leaves flags 1, and 1 & 2 is 0, so the style is skipped;
            // after invalidateAll the flags are 2 and it runs.
            CircularImageView.applyStyle(this.profileImage, 0);
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapters.loadImage(this.profileImage, profilePicUrl, AppCompatResources.getDrawable(this.profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            ViewBindingAdapters.setVisible(this.messageButton, Boolean.valueOf(messageCTAVisibility));
            ViewBindingAdapters.setOnClick(this.messageButton, messageButtonClickHandler);
            ViewBindingAdapters.setVisible(this.tapToRemoveButton, Boolean.valueOf(tapToRemoveVisibility));
            ViewBindingAdapters.setOnClick(this.tapToRemoveButton, tapToRemoveClick);
            ChatBindingAdapters.setImageResId(this.reactionImage, resource);
            ViewBindingAdapters.setVisible(this.reactionImage, Boolean.valueOf(reactionVisibility));
            // The click handler goes on the whole row, not just the image.
            ViewBindingAdapters.setOnClick(this.mboundView0, profileClick);
            TextViewBindingAdapter.setText(this.nameView, name);
            ViewBindingAdapters.setVisible(this.nameView, Boolean.valueOf(nameVisibility));
            TextViewBindingAdapter.setText(this.teamNameView, teamNameText);
        }
    }
}
