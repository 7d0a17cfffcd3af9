/*
 * Fills a link-preview block in a chat message from a UrlPreviewVM: host, title and description
 * text, an optional rounded image, container visibility and a long-press listener. The model is a
 * plain variable, so only setViewModel and invalidateAll mark the binding dirty, and a dirty pass
 * rewrites every view together. The flags handed to setVisible come from null checks on the image,
 * the description and the model.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;

public class UrlPreviewMessageBindingImpl extends UrlPreviewMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 is model set and 2 is full invalidation. The single mask 3 covers both.
     */
    private long dirtyFlags;

    public UrlPreviewMessageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots, with the container LinearLayout as the root at index 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private UrlPreviewMessageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CustomTextView) bindings[4], (ImageView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[1], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.messageText.setTag(null);
        this.imageView.setTag(null);
        this.description.setTag(null);
        this.senderName.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        // 116 is the one variable id accepted.
        if (116 == variableId) {
            setViewModel((UrlPreviewVM) variable);
            return true;
        }
        return false;
    }

    @Override // app.UrlPreviewMessageBinding
    public void setViewModel(UrlPreviewVM urlPreviewVM) {
        this.viewModel = urlPreviewVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String image;
        String host;
        String title;
        String descriptionValue;
        boolean hasImage;
        IMessageViewTouchListener viewLongPressListener;
        boolean hasDescription;
        boolean hasViewModel;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UrlPreviewVM urlPreviewVM = this.viewModel;
        long changedFlags = flags & 3;
        if (changedFlags != 0) {
            if (urlPreviewVM != null) {
                viewLongPressListener = urlPreviewVM.getViewLongPressListener();
                image = urlPreviewVM.getImage();
                host = urlPreviewVM.getHost();
                descriptionValue = urlPreviewVM.getDescription();
                title = urlPreviewVM.getTitle();
            } else {
                viewLongPressListener = null;
                image = null;
                host = null;
                descriptionValue = null;
                title = null;
            }
            hasViewModel = urlPreviewVM != null;
            // Presence is a plain null check on each string, with no length test.
            hasImage = image != null;
            hasDescription = descriptionValue != null;
        } else {
            image = null;
            host = null;
            title = null;
            descriptionValue = null;
            hasImage = false;
            hasDescription = false;
            hasViewModel = false;
            viewLongPressListener = null;
        }
        if (changedFlags != 0) {
            // messageText receives the host string, and senderName below receives the title.
            TextViewBindingAdapter.setText(this.messageText, host);
            ChatBindingAdapters.setVisible(this.imageView, Boolean.valueOf(hasImage));
            // The image URL goes to the loader even when it is null. hasImage controls the view's
            // visibility separately.
            ImageBindingAdapters.loadRoundedImage(this.imageView, image, null, null, (int) DimensionUtils.dpToPx(getRoot().getContext(), 8.0f));
            TextViewBindingAdapter.setText(this.description, descriptionValue);
            ChatBindingAdapters.setVisible(this.description, Boolean.valueOf(hasDescription));
            TextViewBindingAdapter.setText(this.senderName, title);
            ChatBindingAdapters.setVisible(this.container, Boolean.valueOf(hasViewModel));
            ChatBindingAdapters.setLongPressListener(this.container, viewLongPressListener);
        }
    }
}
