/*
 * Binds a GroupChatVM to a group chat header: group name, participant count, cover image,
 * minimize-button visibility and three click targets. It watches four observables reached through
 * the model: the chat window VM, its group name, the base chat window VM and its cover URL. Each
 * change is recorded as a bit in dirtyFlags, and executeBindings refreshes only the views whose
 * masks overlap those bits. Clicks pass through BindingClickListener instances that call onClick
 * with a source id, and onClick routes them to the model's Handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public class GroupChatHeaderBindingImpl extends GroupChatHeaderBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is the cover URL field, 2 the chat window VM, 4 the base chat window VM, 8 the group
     * name field, 16 model replaced, 32 chat window VM property 61, and 64 full invalidation.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    static {
        // The views at binding indices 6 and 7 are found by their resource ids rather than by
        // binding tags, and no values are bound to them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.alralin.commons.R.id.barrier, 6);
        sViewsWithIds.put(com.alralin.commons.R.id.guideline, 7);
    }

    public GroupChatHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // There are eight slots, indices 0 to 7. Index 0 is the root ConstraintLayout, and 6 and 7
        // are the id-only views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private GroupChatHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 4 observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(dataBindingComponent, view, 4, (D11TextView) bindings[4], (CircularImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[5], (D11TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.participantCountText.setTag(null);
        this.groupImage.setTag(null);
        this.backButton.setTag(null);
        this.minimizeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameText.setTag(null);
        setRootTag(view);
        // The source ids 1 to 3 given here are the cases onClick switches on. The listeners are
        // created once and attached to views in executeBindings under mask 64.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 64 lies in every mask below, and mask 64 alone guards the click listeners. The
            // listeners are therefore attached only on a full invalidation, such as the one the
            // constructor requests.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 27 is the one variable id this layout accepts.
        if (27 == variableId) {
            setViewModel((GroupChatVM) variable);
            return true;
        }
        return false;
    }

    @Override // app.GroupChatHeaderBinding
    public void setViewModel(GroupChatVM groupChatVM) {
        this.viewModel = groupChatVM;
        synchronized (this) {
            // Bit 16 is in every data mask (122, 114, 90, 85 and 80), so a new model refreshes
            // every bound value. It is not in mask 64, so the click listeners are not re-attached.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots in executeBindings: 0 is the cover URL,
        // 1 the chat window VM, 2 the base chat window VM and 3 the group name.
        switch (localFieldId) {
            case 0:
                return onCoverUrlChanged(fieldId);
            case 1:
                return onChatWindowVMChanged(fieldId);
            case 2:
                return onBaseChatWindowVMChanged(fieldId);
            case 3:
                return onGroupNameChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onCoverUrlChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChatWindowVMChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        // Property 61 maps to bit 32, which sits in masks 127, 122 and 114 but not 90. Example:
        // flags=32 fetches the chat window VM, skips the group name and rebinds only the
        // participant count text.
        if (fieldId == 61) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onBaseChatWindowVMChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onGroupNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Snapshot and clear the bits under the lock, so later changes start a new pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupChatVM groupChatVM = this.viewModel;
        boolean minimizeButtonVisible = false;
        String participantsText;
        String coverUrlValue;
        String groupNameValue;
        if ((127 & flags) != 0) {
            // 122 collects every bit that can change a value read from the chat window VM. When
            // none is set, the VM is not fetched and slot 1 keeps its current registration.
            if ((122 & flags) != 0) {
                BaseChatWindowVM chatWindowVM = groupChatVM != null ? groupChatVM.getChatWindowVM() : null;
                // Registering slot 1 on the fetched VM keeps onChatWindowVMChanged attached to the
                // current VM. A null VM drops the listener.
                updateRegistration(1, chatWindowVM);
                if ((flags & 90) != 0) {
                    ObservableField<String> groupName = chatWindowVM != null ? chatWindowVM.getGroupName() : null;
                    updateRegistration(3, groupName);
                    groupNameValue = groupName != null ? groupName.get() : null;
                } else {
                    groupNameValue = null;
                }
                if ((flags & 114) != 0) {
                    // With no chat window VM the count is 0, and that 0 still selects a plural
                    // form below.
                    int numberOfParticipants = chatWindowVM != null ? chatWindowVM.getNumberOfParticipants() : 0;
                    this.participantCountText.getResources()
                            .getQuantityString(2131755017, numberOfParticipants, Integer.valueOf(numberOfParticipants));
                    // The plural form is chosen by numberOfParticipants, and the same number fills
                    // the format argument. For example, 3 selects the resource's quantity form for
                    // 3 and substitutes 3 into it.
                    participantsText = this.participantCountText.getResources()
                            .getQuantityString(2131755017, numberOfParticipants, Integer.valueOf(numberOfParticipants));
                } else {
                    participantsText = null;
                }
            } else {
                participantsText = null;
                groupNameValue = null;
            }
            // Mask 85 covers the cover URL field (1), the base chat window VM (4), model
            // replacement (16) and full invalidation (64). On such a pass both the VM and its
            // cover URL field are re-registered, in slots 2 and 0.
            if ((flags & 85) != 0) {
                BaseChatWindowVM baseChatWindowVM = groupChatVM != null ? groupChatVM.getBaseChatWindowVM() : null;
                updateRegistration(2, baseChatWindowVM);
                ObservableField<String> coverUrl = baseChatWindowVM != null ? baseChatWindowVM.getCoverUrl() : null;
                updateRegistration(0, coverUrl);
                coverUrlValue = coverUrl != null ? coverUrl.get() : null;
            } else {
                coverUrlValue = null;
            }
            // minimizeButtonVisible stays false when the model is null or bit 16/64 is clear. Mask
            // 80 below only applies it when one of those bits is set.
            if ((flags & 80) != 0 && groupChatVM != null) {
                minimizeButtonVisible = groupChatVM.isMinimizeButtonVisible();
            }
        } else {
            participantsText = null;
            coverUrlValue = null;
            groupNameValue = null;
        }
        if ((114 & flags) != 0) {
            TextViewBindingAdapter.setText(this.participantCountText, participantsText);
        }
        if ((flags & 85) != 0) {
            // A null cover URL is still sent to the loader, together with the default group
            // drawable as placeholder.
            ImageBindingAdapters.loadImageWithPlaceholder(this.groupImage, coverUrlValue,
                    AppCompatResources.getDrawable(this.groupImage.getContext(),
                    com.app.dream11Pro.R.drawable.ic_groups_default_profile), null);
        }
        if ((64 & flags) != 0) {
            this.backButton.setOnClickListener(this.mCallback2);
            this.minimizeButton.setOnClickListener(this.mCallback3);
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
        if ((80 & flags) != 0) {
            ChatBindingAdapters.setVisible(this.minimizeButton, Boolean.valueOf(minimizeButtonVisible));
        }
        if ((flags & 90) != 0) {
            TextViewBindingAdapter.setText(this.groupNameText, groupNameValue);
        }
    }

    // 1: header row, 2: back button, 3: minimize button
    @Override // app.BindingClickListener.Listener
    public final void onClick(int sourceId, View view) {
        // Each case reads the current model and its Handler at click time and does nothing if
        // either is null. A click before setViewModel, or after the model is cleared, is therefore
        // dropped.
        switch (sourceId) {
            case 1: {
                GroupChatVM groupChatVM = this.viewModel;
                if (groupChatVM != null) {
                    GroupChatVM.Handler handler = groupChatVM.getHandler();
                    if (handler != null) {
                        handler.onGroupDetailsRequested();
                    }
                }
                return;
            }
            case 2: {
                GroupChatVM groupChatVM = this.viewModel;
                if (groupChatVM != null) {
                    GroupChatVM.Handler handler = groupChatVM.getHandler();
                    if (handler != null) {
                        handler.onBackClicked();
                    }
                }
                return;
            }
            case 3: {
                GroupChatVM groupChatVM = this.viewModel;
                if (groupChatVM != null) {
                    GroupChatVM.Handler handler = groupChatVM.getHandler();
                    if (handler != null) {
                        handler.onMinimizeClick();
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
