/*
 * Binds a GifMessageVM, set through setMenuMode, to a GIF media view and a caption text view.
 * Replacing the model, or a change in either of its two observed fields, sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and pushes
 * through ChatBindingAdapters only the values whose masks match. Bit 1 is the caption-visibility
 * field, bit 2 the media-enabled field, bit 4 the model itself and bit 8 a full invalidation.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.gif.IGifMediaListener;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

public class GifMessageBindingImpl extends GifMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, guarded by synchronized(this) in the setters, the field callbacks and
     * executeBindings, so a bit set on one thread is not lost while another thread binds.
     */
    private long dirtyFlags;
    private final CustomTextView messageText;

    public GifMessageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects three views: index 0 is the root FrameLayout, 1 the media view and
        // 2 the caption. No views are looked up by id or included.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private GifMessageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 2 is the number of observable slots, matching local field ids 0 and 1 handled in
        // onFieldChange.
        super(dataBindingComponent, view, 2, (Dream11GPHMediaView) bindings[1]);
        // -1 sets every bit, but invalidateAll below narrows it to 8 straight away.
        this.dirtyFlags = -1L;
        this.gifMediaView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        CustomTextView customTextView = (CustomTextView) bindings[2];
        this.messageText = customTextView;
        customTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 is inside every mask tested in executeBindings (12, 13, 14 and 15), so the next
            // pass rebinds every view.
            this.dirtyFlags = 8L;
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
        // 25 is the one variable id this layout accepts. Any other id returns false, which tells
        // the caller the variable was not consumed.
        if (25 == variableId) {
            setMenuMode((GifMessageVM) variable);
            return true;
        }
        return false;
    }

    @Override // app.GifMessageBinding
    public void setMenuMode(GifMessageVM gifMessageVM) {
        this.menuMode = gifMessageVM;
        synchronized (this) {
            // Bit 4 is part of masks 12, 13 and 14, so replacing the model refreshes all three
            // view groups.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the caption-visibility field
        // and 1 is the media-enabled field.
        switch (localFieldId) {
            case 0:
                return onFieldZeroChanged(fieldId);
            case 1:
                return onFieldOneChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldZeroChanged(int fieldId) {
        // Field id 0 is the data binding library's catch-all property id, which an ObservableField
        // reports when set. Any other id is ignored and returns false.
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

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        Boolean messageTextVisible;
        IMessageViewTouchListener viewLongPressListener;
        String mediaId;
        IGifMediaListener gifMediaListener;
        int mediaDimension;
        synchronized (this) {
            // Copying and then clearing under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GifMessageVM gifMessageVM = this.menuMode;
        boolean mediaEnabled = false;
        // 15 is the union of all four bits. When it misses, every value stays null or zero and
        // none of the adapters below runs.
        if ((15 & flags) != 0) {
            // Mask 12 (model replaced or full invalidation) gates the plain getters. They are
            // re-read only when the model object itself may have changed, not when just one of its
            // observable fields fired.
            if ((flags & 12) != 0 && gifMessageVM != null) {
                mediaId = gifMessageVM.getMediaId();
                gifMediaListener = gifMessageVM.getGifMediaListener();
                mediaDimension = gifMessageVM.getMediaDimension();
                viewLongPressListener = gifMessageVM.getViewLongPressListener();
            } else {
                mediaId = null;
                gifMediaListener = null;
                viewLongPressListener = null;
                mediaDimension = 0;
            }
            if ((flags & 13) != 0) {
                ObservableField messageTextVisibility = gifMessageVM != null ? gifMessageVM.getMessageTextVisibility() : null;
                // Re-registering slot 0 on each pass moves the listener to the current model's
                // field, or drops it when the model or field is null.
                updateRegistration(0, messageTextVisibility);
                messageTextVisible = messageTextVisibility != null ? (Boolean) messageTextVisibility.get() : null;
            } else {
                messageTextVisible = null;
            }
            if ((flags & 14) != 0) {
                ObservableField mediaEnabledField = gifMessageVM != null ? gifMessageVM.getMediaEnabled() : null;
                updateRegistration(1, mediaEnabledField);
                // safeUnbox turns a null Boolean into false, so a missing model or field passes
                // false to setMediaEnabled.
                mediaEnabled = ViewDataBinding.safeUnbox(mediaEnabledField != null ? (Boolean) mediaEnabledField.get() : null);
            }
        } else {
            mediaId = null;
            gifMediaListener = null;
            messageTextVisible = null;
            viewLongPressListener = null;
            mediaDimension = 0;
        }
        if ((flags & 12) != 0) {
            // These three calls run together under mask 12, so the dimension and the long-press
            // listener are applied before loadGif is asked for mediaId.
            ChatBindingAdapters.setMediaDimension(this.gifMediaView, mediaDimension);
            ChatBindingAdapters.setLongPressListener(this.gifMediaView, viewLongPressListener);
            ChatBindingAdapters.loadGif(this.gifMediaView, mediaId, null, gifMediaListener);
        }
        // Example: a mediaEnabled change alone gives flags=2. 2&14 is nonzero while 2&12 and 2&13
        // are zero, so only setMediaEnabled runs.
        if ((flags & 14) != 0) {
            ChatBindingAdapters.setMediaEnabled(this.gifMediaView, mediaEnabled);
        }
        if ((flags & 13) != 0) {
            // messageTextVisible may be null here when the model or field is absent, and that null
            // is passed to setVisible unchanged.
            ChatBindingAdapters.setVisible(this.messageText, messageTextVisible);
        }
    }
}
