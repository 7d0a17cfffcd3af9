/*
 * Binds a chat input bar layout to a ChatWindowInputBarVM: view model values flow into the text
 * field, buttons and two included layouts, and typed text, focus changes and the close-reply click
 * flow back to the view model. Each observable the view model exposes is registered under a local
 * field id from 0 to 6. onFieldChange turns a change into a bit in mDirtyFlags, and
 * executeBindings later takes and clears those bits and reapplies only the views whose masks they
 * hit. Bit 0x100 marks a full refresh set by invalidateAll and is part of every mask.
 */
package shared;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomEditTextView;
import com.garmeza.design.textview.D11TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.OnEditTextListener;

public class ChatWindowInputBarBindingImpl extends ChatWindowInputBarBinding implements FocusChangeCallback.Listener, ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener messageTextAttrChanged;
    /**
     * Pending-change bits: 0x1 url preview, 0x2 challenge visibility, 0x4 view model, 0x8 gif
     * enabled, 0x10 reply-to message, 0x20 file sending, 0x40 message sending (local field 6),
     * 0x80 typed text, 0x100 everything. Outside the constructor it is accessed under synchronized
     * (this).
     */
    private long mDirtyFlags;
    /**
     * Bindings of the included url-preview and reply-to layouts; this binding sets their variables
     * and lifecycle owner, invalidates them with itself, and runs their bindings at the end of its
     * own pass.
     */
    private final LayoutChatUrlPreviewForInputBinding mboundView8;
    private final LayoutReplyToInputParentMessageBinding mboundView9;
    // focus listener of the message text
    private final View.OnFocusChangeListener mCallback3;
    // click listener that clears the reply-to message
    private final View.OnClickListener mCallback4;

    static {
        // Declares the two layouts included inside slot 1 at slots 8 and 9; sViewsWithIds maps the
        // id-only views to slots 10 to 13, for 14 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[]{"layout_chat_url_preview_for_input", "layout_reply_to_input_parent_message"},
                new int[]{8, 9},
                new int[]{com.app.dream11Pro.R.layout.layout_chat_url_preview_for_input, com.app.dream11Pro.R.layout.layout_reply_to_input_parent_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.dream11Pro.R.id.action_button_holder, 10);
        sViewsWithIds.put(com.app.dream11Pro.R.id.guideline_new_line_not_used, 11);
        sViewsWithIds.put(com.app.dream11Pro.R.id.text_and_url_and_replyTo_parent, 12);
        sViewsWithIds.put(com.app.dream11Pro.R.id.message_text_parent, 13);
    }

    public ChatWindowInputBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into 14 slots using sIncludes and sViewsWithIds; the
        // private constructor then takes its views from those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ChatWindowInputBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching local ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (D11TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (CustomEditTextView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
        );
        // Inverse listener for the message text: copies what the user typed into the view model's
        // typed text, and does nothing while no view model is set.
        this.messageTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getTypedText()
                String viewModelTypedText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEditText);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ChatWindowInputBarVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setTypedText(((String) (viewModelTypedText)));
                }
            }
        };
        // invalidateAll at the end of the constructor overwrites this and leaves only 0x100 set,
        // so the first executeBindings runs every block.
        this.mDirtyFlags = -1L;
        this.challengeCtaText.setTag(null);
        this.inputContainer.setTag("groupAdminIxtelinTagSet");
        this.messageEditText.setTag(null);
        this.addImageButton.setTag(null);
        this.addGifButton.setTag(null);
        this.sendButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // Both included bindings must be assigned before invalidateAll runs, because invalidateAll
        // calls into them.
        this.mboundView8 = (LayoutChatUrlPreviewForInputBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (LayoutReplyToInputParentMessageBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        // listeners
        this.mCallback3 = new FocusChangeCallback(this, 2);
        this.mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x100 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated too, so a full refresh also redraws them.
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding has changes not yet applied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 36 is accepted; any other id returns false so the caller knows it was
        // not handled. For 36, a value that is not a ChatWindowInputBarVM throws
        // ClassCastException.
        boolean variableSet = true;
        // 36: id of the viewModel variable
        if (36 == variableId) {
            setViewModel((ChatWindowInputBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChatWindowInputBarVM viewModel) {
        // Registering the view model under local id 2 makes its own property changes arrive
        // through onFieldChange.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in every value mask, so a new view model refreshes every block except the
            // listener-only 0x100 block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included layouts observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id an observable was registered under to its dirty bit. Returning true
        // asks for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onCurrentUrlPreviewChanged(fieldId);
            case 1 :
                return onChallengeVisibilityChanged(fieldId);
            case 2 :
                return onViewModelChanged(fieldId);
            case 3 :
                return onGifEnabledChanged(fieldId);
            case 4 :
                return onReplyMessageChanged(fieldId);
            case 5 :
                return onFileSendingChanged(fieldId);
            case 6 :
                return onGifStateChanged(fieldId);
        }
        return false;
    }
    private boolean onCurrentUrlPreviewChanged(int fieldId) {
        // Field id 0 means the whole observable changed; any other property id is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChallengeVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 111: the typed text property
        else if (fieldId == 111) {
            synchronized (this) {
                    // 0x80 appears only in mask 0x184, so a typed-text change refreshes just the
                    // text field, not the listeners or the flags.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onGifEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onReplyMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFileSendingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is registered in executeBindings for isMessageSendingEnabled, so this handler
     * sets the message-sending bit 0x40.
     */
    private boolean onGifStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock means a change that arrives while
        // views are being updated sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatWindowInputBarVM viewModel = mViewModel;
        Boolean viewModelIsGifEnabledGet;
        Function0<Unit> viewModelOnAddImageClicked;
        Function0<Unit> viewModelOnCreateContestClicked;
        boolean viewModelFileSendingEnabledBoolean;
        Drawable sendButtonAndroidDrawableDrawableLeft;
        boolean viewModelChallengeCTATextVisibilityBoolean;
        boolean viewModelIsMessageSendingEnabledBoolean;
        Function0<Unit> viewModelOnSendButtonClicked;
        Function0<Unit> viewModelOnAddGifClicked;
        OnEditTextListener editTextKeyListener;
        String viewModelTypedText;
        ReplyToMessageVM viewModelCurrentReplyToMessageViewModel;
        UrlPreviewVM viewModelCurrentUrlPreviewGet;
        boolean viewModelCurrentReplyToMessageJavaLangObjectNull;

        // Each value below is read only when its mask is hit; otherwise it keeps a null or false
        // default. Each mask here must match the one that applies the value further down, or a
        // default would be written to a view.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // The five command and listener values depend only on the view model reference, so
            // they are refreshed only on 0x4 or 0x100.
            if ((dirtyFlags & 0x104L) != 0L && viewModel != null) {
                viewModelOnAddImageClicked = viewModel.getOnAddImageClicked();
                viewModelOnCreateContestClicked = viewModel.getOnCreateContestClicked();
                editTextKeyListener = viewModel.getEditTextKeyListener();
                viewModelOnAddGifClicked = viewModel.getOnAddGifClicked();
                viewModelOnSendButtonClicked = viewModel.getOnSendButtonClicked();
            } else {
                viewModelOnAddImageClicked = null;
                viewModelOnCreateContestClicked = null;
                editTextKeyListener = null;
                viewModelOnAddGifClicked = null;
                viewModelOnSendButtonClicked = null;
            }
            if ((dirtyFlags & 0x105L) != 0L) {
                androidx.databinding.ObservableField<UrlPreviewVM> viewModelCurrentUrlPreview;
                if (viewModel != null) {
                    // read viewModel.getCurrentUrlPreview()
                    viewModelCurrentUrlPreview = viewModel.getCurrentUrlPreview();
                } else {
                    viewModelCurrentUrlPreview = null;
                }
                // Registering again under the same local id on each pass makes the binding follow
                // whichever observable the current view model returns, or null when there is no
                // view model.
                updateRegistration(0, viewModelCurrentUrlPreview);
                if (viewModelCurrentUrlPreview != null) {
                    viewModelCurrentUrlPreviewGet = viewModelCurrentUrlPreview.get();
                } else {
                    viewModelCurrentUrlPreviewGet = null;
                }
            } else {
                viewModelCurrentUrlPreviewGet = null;
            }
            if ((dirtyFlags & 0x106L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelChallengeCTATextVisibility;
                if (viewModel != null) {
                    // read viewModel.getChallengeCTATextVisibility()
                    viewModelChallengeCTATextVisibility = viewModel.getChallengeCTATextVisibility();
                } else {
                    viewModelChallengeCTATextVisibility = null;
                }
                updateRegistration(1, viewModelChallengeCTATextVisibility);
                if (viewModelChallengeCTATextVisibility != null) {
                    viewModelChallengeCTATextVisibilityBoolean = viewModelChallengeCTATextVisibility.get();
                } else {
                    viewModelChallengeCTATextVisibilityBoolean = false;
                }
            } else {
                viewModelChallengeCTATextVisibilityBoolean = false;
            }
            // read viewModel.getTypedText()
            viewModelTypedText = (dirtyFlags & 0x184L) != 0L && viewModel != null ? viewModel.getTypedText() : null;
            if ((dirtyFlags & 0x10cL) != 0L) {
                androidx.databinding.ObservableField<Boolean> viewModelIsGifEnabled;
                if (viewModel != null) {
                    // read viewModel.isGifEnabled()
                    viewModelIsGifEnabled = viewModel.isGifEnabled();
                } else {
                    viewModelIsGifEnabled = null;
                }
                updateRegistration(3, viewModelIsGifEnabled);
                if (viewModelIsGifEnabled != null) {
                    viewModelIsGifEnabledGet = viewModelIsGifEnabled.get();
                } else {
                    viewModelIsGifEnabledGet = null;
                }
            } else {
                viewModelIsGifEnabledGet = null;
            }
            if ((dirtyFlags & 0x114L) != 0L) {
                androidx.databinding.ObservableField<ReplyToMessageVM> viewModelCurrentReplyToMessage;
                if (viewModel != null) {
                    // read viewModel.getCurrentReplyToMessage()
                    viewModelCurrentReplyToMessage = viewModel.getCurrentReplyToMessage();
                } else {
                    viewModelCurrentReplyToMessage = null;
                }
                updateRegistration(4, viewModelCurrentReplyToMessage);
                if (viewModelCurrentReplyToMessage != null) {
                    viewModelCurrentReplyToMessageViewModel = viewModelCurrentReplyToMessage.get();
                } else {
                    viewModelCurrentReplyToMessageViewModel = null;
                }
                // The reply-to layout is shown only when a reply-to view model is present.
                viewModelCurrentReplyToMessageJavaLangObjectNull = (viewModelCurrentReplyToMessageViewModel) != (null);
            } else {
                viewModelCurrentReplyToMessageViewModel = null;
                viewModelCurrentReplyToMessageJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x124L) != 0L) {
                androidx.databinding.ObservableField<Boolean> viewModelIsFileSendingEnabled;
                if (viewModel != null) {
                    // read viewModel.isFileSendingEnabled()
                    viewModelIsFileSendingEnabled = viewModel.isFileSendingEnabled();
                } else {
                    viewModelIsFileSendingEnabled = null;
                }
                updateRegistration(5, viewModelIsFileSendingEnabled);
                // read safeUnbox(viewModel.isFileSendingEnabled().get())
                viewModelFileSendingEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFileSendingEnabled != null
                        ? viewModelIsFileSendingEnabled.get() : null);
            } else {
                viewModelFileSendingEnabledBoolean = false;
            }
            long messageSendingDirtyFlags = dirtyFlags & 0x144L;
            if (messageSendingDirtyFlags != 0L) {
                androidx.databinding.ObservableField<Boolean> viewModelIsMessageSendingEnabled;
                if (viewModel != null) {
                    // read viewModel.isMessageSendingEnabled()
                    viewModelIsMessageSendingEnabled = viewModel.isMessageSendingEnabled();
                } else {
                    viewModelIsMessageSendingEnabled = null;
                }
                updateRegistration(6, viewModelIsMessageSendingEnabled);
                // read safeUnbox(viewModel.isMessageSendingEnabled().get())
                viewModelIsMessageSendingEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMessageSendingEnabled != null
                        ? viewModelIsMessageSendingEnabled.get() : null);
                if (messageSendingDirtyFlags != 0L) {
                    dirtyFlags |= viewModelIsMessageSendingEnabledBoolean ? 0x400L : 0x200L;
                }
                // The send icon follows the same flag as the send button's clickability: when
                // enabled it picks the circular send drawable, otherwise the disabled one.
                sendButtonAndroidDrawableDrawableLeft = AppCompatResources.getDrawable(this.sendButton.getContext(),
                        viewModelIsMessageSendingEnabledBoolean ? com.app.dream11Pro.R.drawable.ic_vector_circular_send_black
                        : com.app.dream11Pro.R.drawable.ic_vector_send_disabled);
            } else {
                sendButtonAndroidDrawableDrawableLeft = null;
                viewModelIsMessageSendingEnabledBoolean = false;
            }
        } else {
            viewModelIsGifEnabledGet = null;
            viewModelOnAddImageClicked = null;
            viewModelOnCreateContestClicked = null;
            viewModelFileSendingEnabledBoolean = false;
            sendButtonAndroidDrawableDrawableLeft = null;
            viewModelChallengeCTATextVisibilityBoolean = false;
            viewModelIsMessageSendingEnabledBoolean = false;
            viewModelOnSendButtonClicked = null;
            viewModelOnAddGifClicked = null;
            editTextKeyListener = null;
            viewModelTypedText = null;
            viewModelCurrentReplyToMessageViewModel = null;
            viewModelCurrentUrlPreviewGet = null;
            viewModelCurrentReplyToMessageJavaLangObjectNull = false;
        }
        // Apply phase: each block is gated by the same mask that computed its value above.
        if ((dirtyFlags & 0x106L) != 0L) {
            BindingAdapters.toVisibility(this.challengeCtaText, Boolean.valueOf(viewModelChallengeCTATextVisibilityBoolean));
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            BindingAdapters.bindCommand(this.inputContainer, viewModelOnCreateContestClicked);
            CustomEditTextView.setOnEditTextListener(this.messageEditText, editTextKeyListener);
            BindingAdapters.bindCommand(this.addImageButton, viewModelOnAddImageClicked);
            BindingAdapters.bindCommand(this.addGifButton, viewModelOnAddGifClicked);
            BindingAdapters.bindCommand(this.sendButton, viewModelOnSendButtonClicked);
        }
        // The focus listener, the text watcher carrying the inverse listener, and the close-reply
        // click do not depend on view model values, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.bindFocusChangeListener(this.messageEditText, mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageTextAttrChanged);
            this.mboundView9.setOnCloseReplyClick(mCallback4);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // Writes the view model text into the field; the text watcher attached above sends
            // user edits back through messageTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, viewModelTypedText);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            // safeUnbox turned a missing observable or null value into false, so the image button
            // stops taking clicks in that case.
            this.addImageButton.setClickable(viewModelFileSendingEnabledBoolean);
        }
        if ((dirtyFlags & 0x10cL) != 0L) {
            // Passes the Boolean as is, which is null when the observable or its value is missing.
            BindingAdapters.toVisibility(this.addGifButton, viewModelIsGifEnabledGet);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            this.sendButton.setClickable(viewModelIsMessageSendingEnabledBoolean);
            o.BindingAdapters.setSrc(this.sendButton, sendButtonAndroidDrawableDrawableLeft);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            this.mboundView8.setUrlPreview(viewModelCurrentUrlPreviewGet);
        }
        if ((dirtyFlags & 0x114L) != 0L) {
            BindingAdapters.toVisibility(this.mboundView9.getRoot(), Boolean.valueOf(viewModelCurrentReplyToMessageJavaLangObjectNull));
            this.mboundView9.setReplyToMessage(viewModelCurrentReplyToMessageViewModel);
        }
        // The included bindings run after their variables were set above, so they show the new
        // values in this same pass.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        // viewModel
        ChatWindowInputBarVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onMessageTextFocusChanged(hasFocus);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // viewModel
        ChatWindowInputBarVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.resetReplyMessage();
        }
    }
}
