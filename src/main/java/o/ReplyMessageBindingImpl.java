/*
 * Renders the message that a chat message replies to. It shows the sender name with a colour and
 * typeface chosen by whether the reply is supported, the quoted text with a width cap, and an
 * optional GIF or image. The ReplyToMessageVM is a plain variable with no observed fields, so only
 * setReplyToMessageVm or invalidateAll marks the binding dirty. executeBindings reads every value
 * from the model and its ReplyMessage in one pass, then pushes all of them to the views together.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;
import com.google.android.flexbox.FlexboxLayout;

public class ReplyMessageBindingImpl extends ReplyMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is model set and 2 is full invalidation. Every value is gated by mask 3.
     */
    private long dirtyFlags;
    private final FlexboxLayout rootLayout;

    static {
        // Binding index 5 is found by view id. It has no field here and receives no values.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363174, 5);
    }

    public ReplyMessageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root FlexboxLayout at 0, the four typed views at 1 to 4, and the id-only
        // view at 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ReplyMessageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to track.
        super(dataBindingComponent, view, 0, (Dream11GPHMediaView) bindings[4], (ImageView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.gifMediaView.setTag(null);
        this.replyImage.setTag(null);
        this.rootLayout = (FlexboxLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.senderName.setTag(null);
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
        // 85 is the one variable id accepted.
        if (85 == variableId) {
            setReplyToMessageVm((ReplyToMessageVM) variable);
            return true;
        }
        return false;
    }

    @Override // o.ReplyMessageBinding
    public void setReplyToMessageVm(ReplyToMessageVM replyToMessageVM) {
        this.replyToMessageVm = replyToMessageVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReplyToMessageVM replyToMessageVM = this.replyToMessageVm;
        long changedFlags = flags & 3;
        boolean hasViewModel;
        String senderTypeface;
        int maxWidth;
        String senderNameValue;
        String gifMediaId;
        boolean shouldShowGif;
        int senderColor;
        String messageTextValue;
        IMessageViewTouchListener viewLongPressListener;
        String filePath;
        boolean hasImage;
        if (changedFlags != 0) {
            ReplyMessage replyToMessage;
            // A null model leaves the text, path, listener and ReplyMessage null and both booleans
            // false.
            if (replyToMessageVM != null) {
                senderNameValue = replyToMessageVM.getSenderName();
                shouldShowGif = replyToMessageVM.getShouldShowGif();
                viewLongPressListener = replyToMessageVM.getViewLongPressListener();
                filePath = replyToMessageVM.getFilePath();
                hasImage = replyToMessageVM.getHasImage();
                replyToMessage = replyToMessageVM.getReplyToMessage();
                messageTextValue = replyToMessageVM.getMessageText();
            } else {
                senderNameValue = null;
                shouldShowGif = false;
                viewLongPressListener = null;
                filePath = null;
                hasImage = false;
                replyToMessage = null;
                messageTextValue = null;
            }
            if (changedFlags != 0) {
                flags |= hasImage ? 128L : 64L;
            }
            // hasViewModel drives the root layout's visibility below.
            hasViewModel = replyToMessageVM != null;
            // The width cap comes from one of two dimension resources, picked by hasImage. With no
            // model hasImage is false, so the second resource is used.
            float dimension = hasImage ? this.messageText.getResources().getDimension(2131165919)
                    : this.messageText.getResources().getDimension(2131165287);
            boolean supportedReplyMessage;
            // When there is no ReplyMessage, supportedReplyMessage is false and the GIF id is
            // null.
            if (replyToMessage != null) {
                supportedReplyMessage = replyToMessage.isSupportedReplyMessage();
                gifMediaId = replyToMessage.getMediaId();
            } else {
                gifMediaId = null;
                supportedReplyMessage = false;
            }
            if ((flags & 3) != 0) {
                if (supportedReplyMessage) {
                    flags = flags | 8L | 32L;
                } else {
                    flags = flags | 4L | 16L;
                }
            }
            // The cast drops the fraction of the pixel dimension, so for example 180.75 becomes
            // 180.
            maxWidth = (int) dimension;
            // Colour and typeface name both switch on supportedReplyMessage, taking the first
            // resource of each pair when it is true and the second when it is false.
            senderColor = supportedReplyMessage ? getColorFromResource(this.senderName, 2131099877)
                    : getColorFromResource(this.senderName, 2131099869);
            senderTypeface = supportedReplyMessage ? this.senderName.getResources().getString(2131886094)
                    : this.senderName.getResources().getString(2131886093);
        } else {
            hasViewModel = false;
            senderTypeface = null;
            maxWidth = 0;
            senderNameValue = null;
            gifMediaId = null;
            shouldShowGif = false;
            senderColor = 0;
            messageTextValue = null;
            viewLongPressListener = null;
            filePath = null;
            hasImage = false;
        }
        // All eleven view updates share one mask, so a new model rewrites every view even if only
        // one value differs.
        if ((flags & 3) != 0) {
            ChatBindingAdapters.setVisible(this.gifMediaView, Boolean.valueOf(shouldShowGif));
            ChatBindingAdapters.loadGif(this.gifMediaView, gifMediaId, null, null);
            ChatBindingAdapters.setVisible(this.replyImage, Boolean.valueOf(hasImage));
            // The file path goes to the loader even when hasImage is false, because visibility and
            // loading are set independently.
            ImageBindingAdapters.loadRoundedImage(this.replyImage, filePath, null, null, (int) DimensionUtils.dpToPx(getRoot().getContext(), 8.0f));
            ChatBindingAdapters.setVisible(this.rootLayout, Boolean.valueOf(hasViewModel));
            ChatBindingAdapters.setLongPressListener(this.rootLayout, viewLongPressListener);
            this.messageText.setMaxWidth(maxWidth);
            TextViewBindingAdapter.setText(this.messageText, messageTextValue);
            TextViewBindingAdapter.setText(this.senderName, senderNameValue);
            this.senderName.setTextColor(senderColor);
            CustomTextView.setTypeface(this.senderName, senderTypeface);
        }
    }
}
