/*
 * Binds a GroupLeaderboardVM to a leaderboard block. The root layout's background and its tagged
 * event handler come from two observable fields, the recycler view's visibility from a third, and
 * two tour views get click listeners. A field change or a new model sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes the bits and updates only the views whose masks
 * match. Both click sources route through onClick to the model's startMultiTour.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.app.dream11.ui.DreamRecyclerView;

import common.TaggedViewEventHandler;

public class GroupLeaderboardBindingImpl extends GroupLeaderboardBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 is the background field, 2 the event handler field, 4 the band visibility field, 8
     * model replaced and 16 full invalidation.
     */
    private long dirtyFlags;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public GroupLeaderboardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four binding slots: the root ConstraintLayout at index 0, the recycler view at 1, and
        // image views at 2 and 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GroupLeaderboardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 3 observable slots, for local field ids 0 to 2.
        super(dataBindingComponent, view, 3, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (DreamRecyclerView) bindings[1], (ImageView) bindings[3]);
        this.dirtyFlags = -1L;
        this.tourIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tourButton.setTag(null);
        setRootTag(view);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 belongs to every mask in executeBindings (31, 25, 26, 28 and 16), so the next
            // pass sets the background, the handler, the visibility and the click listeners.
            this.dirtyFlags = 16L;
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
        // 29 is the one variable id accepted. Any other id returns false.
        if (29 == variableId) {
            setViewModel((GroupLeaderboardVM) variable);
            return true;
        }
        return false;
    }

    @Override // app.GroupLeaderboardBinding
    public void setViewModel(GroupLeaderboardVM groupLeaderboardVM) {
        this.viewModel = groupLeaderboardVM;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new model refreshes the three observed values.
            // The listeners sit under mask 16 alone and are not re-attached.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldZeroChanged(fieldId);
            case 1:
                return onFieldOneChanged(fieldId);
            case 2:
                return onFieldTwoChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldZeroChanged(int fieldId) {
        // Field id 0 is the catch-all id an ObservableField reports when set. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldOneChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldTwoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        Drawable background;
        Boolean bandVisible;
        TaggedViewEventHandler eventHandler;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupLeaderboardVM groupLeaderboardVM = this.viewModel;
        // 31 is the union of all five bits. Otherwise all three values stay null.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                ObservableField<Drawable> groupLeaderBoardBackground = groupLeaderboardVM != null ? groupLeaderboardVM.getGroupLeaderBoardBackground() : null;
                // Each registration moves its slot's listener to the current model's field, or
                // removes it when the field is null.
                updateRegistration(0, groupLeaderBoardBackground);
                background = groupLeaderBoardBackground != null ? groupLeaderBoardBackground.get() : null;
            } else {
                background = null;
            }
            if ((flags & 26) != 0) {
                ObservableField<TaggedViewEventHandler> taggedViewEventHandler = groupLeaderboardVM != null ? groupLeaderboardVM.getTaggedViewEventHandler() : null;
                updateRegistration(1, taggedViewEventHandler);
                eventHandler = taggedViewEventHandler != null ? taggedViewEventHandler.get() : null;
            } else {
                eventHandler = null;
            }
            // bandVisible starts null and stays null when the model or field is missing, so
            // setVisible below may receive null.
            bandVisible = null;
            if ((flags & 28) != 0) {
                ObservableField<Boolean> leaderboardEntryPointBandVisibility = groupLeaderboardVM != null ? groupLeaderboardVM.getLeaderboardEntryPointBandVisibility() : null;
                updateRegistration(2, leaderboardEntryPointBandVisibility);
                if (leaderboardEntryPointBandVisibility != null) {
                    bandVisible = leaderboardEntryPointBandVisibility.get();
                }
            }
        } else {
            background = null;
            bandVisible = null;
            eventHandler = null;
        }
        if ((16 & flags) != 0) {
            this.tourIcon.setOnClickListener(this.mCallback1);
            this.tourButton.setOnClickListener(this.mCallback2);
        }
        // Example: a background change alone gives flags=1. 1&25 is nonzero while 1&26, 1&28 and
        // 1&16 are zero, so only setBackground runs.
        if ((25 & flags) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
        }
        if ((26 & flags) != 0) {
            // The handler is attached with a resource string as the second argument. A null
            // handler is passed through as is.
            ChatBindingAdapters.setTaggedEventHandler(this.rootLayout, this.rootLayout.getResources().getString(2131886822), eventHandler);
        }
        if ((flags & 28) != 0) {
            ChatBindingAdapters.setVisible(this.recyclerView, bandVisible);
        }
    }

    @Override // app.BindingClickListener.Listener
    public final void onClick(int sourceId, View view) {
        // Sources 1 and 2 are the two listeners built in the constructor, and both start the multi
        // tour. With no model set, the click does nothing.
        switch (sourceId) {
            case 1:
                GroupLeaderboardVM groupLeaderboardVM = this.viewModel;
                if (groupLeaderboardVM != null) {
                    groupLeaderboardVM.startMultiTour();
                    return;
                }
                return;
            case 2:
                GroupLeaderboardVM leaderboardVM = this.viewModel;
                if (leaderboardVM != null) {
                    leaderboardVM.startMultiTour();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
