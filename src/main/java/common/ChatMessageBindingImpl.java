/*
 * Binds a ChatMessageVM to a chat row made of a root LinearLayout, a timestamp text view and an
 * included reactions layout with its own binding. setMessage and observed property changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads the message once, and updates each view only when a bit that view
 * depends on is set. Whole-tree calls such as invalidateAll, setLifecycleOwner and
 * hasPendingBindings also reach the included binding.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

public class ChatMessageBindingImpl extends DataBindingBase {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    
    private static final SparseIntArray VIEW_IDS;
    static {
        // The included reactions layout sits under slot 0 (the root), and its binding is stored in
        // slot 2 of the seven-slot array that mapBindings fills.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_chat_message_reactions"},
            new int[] {2},
            new int[] {
                2131558812
            });
        // Maps view ids to slots 3 to 6; this class keeps no field for any of those slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.app.dream11Pro.R.id.timestamp, 3);
        VIEW_IDS.put(com.app.dream11Pro.R.id.layout_message, 4);
        VIEW_IDS.put(com.app.dream11Pro.R.id.chat_bubble_item_container, 5);
        VIEW_IDS.put(com.app.dream11Pro.R.id.tvBroadcastMessage, 6);
    }
    
    /**
     * Child binding for the included layout; setContainedBinding registers it as part of this
     * binding.
     */
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ChatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the views under root into a seven-slot array and hands that array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private ChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two registration slots used with updateRegistration, 0 for the message and
        // 1 for its reactions; slot 1 of the array is the timestamp view handed to the base class.
        super(bindingComponent, root, 2
            , (com.app.dream11.ui.CustomTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[2];
        setContainedBinding(this.reactionsBinding);
        this.timestampView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; every mask in executeBindings (0xb, 0xd, 0x9)
                // contains it, so all branches run on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 115 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (115 == variableId) {
            setMessage((ChatMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable ChatMessageVM message) {
        // Registers the new message in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, message);
        this.mMessage = message;
        synchronized(this) {
            // Bit 0x1 alone selects all three branches of executeBindings, since 0xb, 0xd and 0x9
            // all contain it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onMessageFieldChanged(fieldId);
            case 1 :
                return onReactionsFieldChanged(fieldId);
        }
        return false;
    }
    private boolean onMessageFieldChanged(int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onReactionsFieldChanged(int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is covered only by mask 0xb, so a change on the reactions object just
                    // hands it to the included binding again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change arriving while views update sets
        // new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTimestampMessageTimestamp = null;
        com.app.dream11.chat.interfaces.IMessage messageIMessage = null;
        com.app.dream11.chat.reaction.ChatReactionsVM messageReactions = null;
        // Read once into a local; with a null message every value below keeps its default (null,
        // false, 0), and those defaults are applied.
        com.app.dream11.chat.viewmodels.ChatMessageVM message = mMessage;
        boolean messageMessageHighLightNeeded = false;
        long messageMessageHighlightDuration = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: after only a reactions change dirtyFlags is 0x2; 0x2 & 0xb is nonzero
                // while 0x2 & 0xd and 0x2 & 0x9 are zero, so only this block and its apply step
                // run.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (message != null) {
                            // read message.reactions
                            messageReactions = message.getReactions();
                        }
                        // Re-registering slot 1 with whatever was just read keeps observation on
                        // the message's current reactions object.
                        updateRegistration(1, messageReactions);
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (message != null) {
                            // read message.messageHighLightNeeded
                            messageMessageHighLightNeeded = message.isMessageHighLightNeeded();
                            // read message.messageHighlightDuration
                            messageMessageHighlightDuration = message.getMessageHighlightDuration();
                        }
                }
                if ((dirtyFlags & 0x9L) != 0) {

                        if (message != null) {
                            // read message.iMessage
                            messageIMessage = message.getIMessage();
                        }
                        // The timestamp stays null when either the message or its IMessage is
                        // null.
                        if (messageIMessage != null) {
                            // read message.iMessage.readableTimestamp
                            messageTimestampMessageTimestamp = messageIMessage.getReadableTimestamp();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            o.ChatBindingAdapters.animateHighlight(this.rootLayout, getColorFromResource(rootLayout, 2131099702), getColorFromResource(rootLayout, 2131100853), messageMessageHighlightDuration, messageMessageHighLightNeeded, null, false, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.reactionsBinding.setReactions(messageReactions);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampView, messageTimestampMessageTimestamp);
        }
        // Runs after setReactions so the included binding applies the reactions it was just given
        // in this same pass.
        executeBindingsOn(reactionsBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): message.reactions
        flag 2 (0x4L): message.messageHighLightNeeded
        flag 3 (0x8L): null
    flag mapping end*/
}
