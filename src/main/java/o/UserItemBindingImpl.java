/*
 * Binds a user list item view model to a row with profile picture, name with a user-type badge,
 * secondary text, description and an action label. No observables are registered, and
 * onFieldChange always returns false, so views refresh only when setInflater or invalidateAll is
 * called. A row tap goes through OnClickCallback to onItemClicked, and the action label goes
 * through InvokeCallback to onActionClicked, both on the item's handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public class UserItemBindingImpl extends UserItemBinding implements OnClickCallback.Listener, InvokeCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener rootClickListener;
    /**
     * Does nothing when either the item or its handler is null, and always returns null.
     */
    @Override
    public final InvokeResult onCallbackInvoke() {
        UserItemVM inflater = this.mInflater;
        if (inflater != null) {
            UserItemHandler handler = inflater.getHandler();
            if (handler != null) {
                handler.onActionClicked(inflater);
            }
        }

        return null;
    }
    /**
     * Bit 1 marks the item as replaced and bit 2 marks full invalidation; bits 4, 8, 0x10 and 0x20
     * are only set inside executeBindings for its branches.
     */
    private long mDirtyFlags;
    private final ClickAction actionClickCallback;
    private static final SparseIntArray VIEW_ID_MAP;

    public UserItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, INCLUDES, VIEW_ID_MAP));
    }

    private UserItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local observables are passed, so changes inside the item object never trigger a
        // rebind by themselves.
        super(component, view, 0, (CircularImageView) bindings[1], (D11TextView) bindings[4], (D11TextView) bindings[3], (D11TextView) bindings[2], (D11TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.profileImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(view);
        this.rootClickListener = new OnClickCallback(this, 1);
        // Both callbacks read mInflater when fired, so they are attached once and stay valid after
        // the item is swapped.
        this.actionClickCallback = new InvokeCallback(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only path that attaches the two click handlers. Example: a later
            // setInflater gives flags 1, and 1 & 2 is 0, so the handlers are not re-attached.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own bits count.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 62 is accepted; other ids report false.
        if (62 == variableId) {
            this.setInflater((UserItemVM) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setInflater(UserItemVM inflater) {
        // Changes inside the item do not trigger updates until this setter or invalidateAll is
        // called again.
        this.mInflater = inflater;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        INCLUDES = null;
        // Maps two views with no fields here to slots 6 and 7 of the eight bindings so mapBindings
        // can locate them.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.instabug.all.R.id.divider, 6);
        VIEW_ID_MAP.put(2131362104, 7);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserItemVM inflater = this.mInflater;
        UserType playerType = null;
        int secondaryVisibility = 0;
        long itemDirty = dirtyFlags & 3L;
        String badge;
        String name;
        String secondary;
        String description;
        String profilePicUrl;
        boolean notPage;
        if (itemDirty != 0L) {
            if (inflater != null) {
                profilePicUrl = inflater.getProfilePicUrl();
                secondary = inflater.getSecondaryText();
                badge = inflater.getBadge();
                playerType = inflater.getUserType();
                name = inflater.getName();
                description = inflater.getDescription();
            } else {
                description = null;
                profilePicUrl = null;
                secondary = null;
                badge = null;
                name = null;
            }

            // A null item gives a null type, which counts as not a page.
            notPage = playerType != UserType.PAGE;

            if (itemDirty != 0L) {
                if (notPage) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            badge = null;
            name = null;
            secondary = null;
            description = null;
            profilePicUrl = null;
            notPage = false;
        }

        boolean showSecondary;
        // The secondary text is shown only for types other than page and celebrity. Example: a
        // null item gives a null type, so bit 0x20 is set and the type is not celebrity, which
        // leaves visibility 0 with null text.
        if ((0x20L & dirtyFlags) != 0L && playerType != UserType.CELEBRITY) {
            showSecondary = true;
        } else {
            showSecondary = false;
        }

        long visibilityDirty = dirtyFlags & 3L;
        if (visibilityDirty != 0L) {
            // The page case is forced off here as well because bit 0x20 alone does not exclude it.
            if (!notPage) {
                showSecondary = false;
            }

            if (visibilityDirty != 0L) {
                dirtyFlags |= showSecondary ? 8L : 4L;
            }

            // hidden (View.GONE) for pages and celebrities
            if (!showSecondary) {
                secondaryVisibility = 8;
            }
        }

        // All content views are refreshed together on either bit; the same default profile
        // drawable is passed twice to loadImage.
        if ((3L & dirtyFlags) != 0L) {
            ImageBindingAdapters.loadImage(this.profileImage, profilePicUrl, AppCompatResources.getDrawable(this.profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            TextViewBindingAdapter.setText(this.secondaryText, secondary);
            BindingAdapters.setVisibility(this.secondaryText, secondaryVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.nameText, name);
            CustomBindingAdapters.setUserTypeBadge(this.nameText, playerType, badge, this.nameText.getResources().getDimension(2131165345));
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            CustomBindingAdapters.setClickAction(this.actionText, this.actionClickCallback);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Does nothing when either the item or its handler is null; the item itself is passed to
        // the handler.
        UserItemVM inflater = this.mInflater;
        if (inflater != null) {
            UserItemHandler handler = inflater.getHandler();
            if (handler != null) {
                handler.onItemClicked(inflater);
            }
        }
    }
}
