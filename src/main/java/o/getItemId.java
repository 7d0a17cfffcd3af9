/*
 * Binds a ChatMessageVM to a chat text message layout made of a root LinearLayout, a message text,
 * a timestamp text and an included reactions binding. Setters and observable callbacks set bits in
 * dirtyFlags under a lock, then request a rebind. executeBindings takes and clears those bits,
 * reads from the view model only the groups whose mask matches, pushes the values to the views,
 * and finally runs the included reactions binding's pending work. Bit 0x1 is the highlight
 * observable, 0x2 the view model itself, 0x4 the reactions object, 0x8 view model property 57 and
 * 0x10 a full invalidation.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.app.dream11Pro.R;

public class getItemId extends binding.AbstractChatMessageTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots; slot 0, the root, includes the "layout_chat_message_reactions" layout,
    // whose binding lands at index 3 with the given layout resource id.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[]{"layout_chat_message_reactions"},
        new int[]{3},
        new int[]{2131558812});
    sViewsWithIds = new SparseIntArray();
    // The bubble container is looked up by id into slot 4; no field here keeps it.
    sViewsWithIds.put(R.id.chat_bubble_item_container, 4);
  }

  private final LinearLayout rootLayout;
  private final ChatMessageReactionsBinding reactionsBinding;
  /**
   * Starts at -1, but the constructor's invalidateAll call replaces it with 0x10 before any
   * binding runs.
   */
  private long dirtyFlags = -1;

  public getItemId(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private getItemId(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields: 0 for the highlight observable, 1 for the view
    // model, 2 for the reactions object.
    super(bindingComponent, root, 3
        , (LinkableCustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.reactionsBinding = (ChatMessageReactionsBinding) bindings[3];
    setContainedBinding(this.reactionsBinding);
    this.messageText.setTag(null);
    this.timestampText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which loses other pending bits, but 0x10 is part of every group
      // mask (0x12, 0x1b, 0x16), so each group runs anyway.
      dirtyFlags = 0x10L;
    }
    reactionsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included reactions binding also counts, even when this binding's own
    // flags are clear.
    if (reactionsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 7, the view model, is accepted; any other id returns false so the caller
    // knows it was not set.
    if (7 == variableId) {
      setVm((ChatMessageVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(ChatMessageVM vm) {
    // Registers the view model as local field 1, so its property changes return through
    // onFieldChange as onChangeMessageVM.
    updateRegistration(1, vm);
    this.mViewModel = vm;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    reactionsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMessageHighlight(fieldId);
      case 1 :
        return onChangeMessageVM(fieldId);
      case 2 :
        return onChangeReactions(fieldId);
    }
    return false;
  }
  private boolean onChangeMessageHighlight(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 means the whole object changed and sets 0x2, which every group mask includes;
   * fieldId 57 sets only 0x8, which only the highlight mask 0x1b contains, so text and reactions
   * are left alone.
   */
  private boolean onChangeMessageVM(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 57) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReactions(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes and clears the flags inside the lock, so a change arriving while views are updated
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int vmTagID = 0;
    androidx.databinding.ObservableBoolean messageHighlight = null;
    IMessage iMessageGet = null;
    boolean messageHighLightNeeded = false;
    long messageHighlightDuration = 0;
    boolean messageHighlightGet = false;
    ChatReactionsVM reactions = null;
    java.lang.String iMessageReadableTimestamp = null;
    java.lang.String iMessageMessage = null;
    Animator.AnimatorListener vmAnimatorListener = null;
    ChatMessageVM vm = mViewModel;
    IMessageViewTouchListener vmViewLongPressListener = null;
    int vmHightlightDrble = 0;
    LinkableCustomTextView.OnLinkClickListener vmOnLinkClickListener = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Mask 0x12 means full invalidation or a new view model; a highlight toggle alone (0x1)
        // skips the text and listener reads.
        if ((dirtyFlags & 0x12L) != 0) {
            if (vm != null) {
                // read vm.tagID
                vmTagID = vm.getTagID();
                // read vm.iMessage
                iMessageGet = vm.getIMessage();
                // read vm.viewLongPressListener
                vmViewLongPressListener = vm.getViewLongPressListener();
                // read vm.onLinkClickListener
                vmOnLinkClickListener = vm.getOnLinkClickListener();
            }


            // When the view model or its message is null, message and timestamp stay null and
            // those nulls are still passed to setText below.
            if (iMessageGet != null) {
                // read iMessage.message
                iMessageMessage = iMessageGet.getMessage();
                // read iMessage.readableTimestamp
                iMessageReadableTimestamp = iMessageGet.getReadableTimestamp();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            if (vm != null) {
                // read vm.messageHighLightNeeded
                messageHighLightNeeded = vm.isMessageHighLightNeeded();
                // read vm.messageHighlight
                messageHighlight = vm.isMessageHighlight();
                // read vm.hightlightDrawble
                vmHightlightDrble = vm.getHightlightDrawble();
                // read vm.messageHighlightDuration
                messageHighlightDuration = vm.getMessageHighlightDuration();
                // read vm.animatorListener
                vmAnimatorListener = vm.getAnimatorListener();
            }
            // Re-registers the current highlight observable as local field 0 so toggling it sets
            // 0x1; passing null drops the previous registration.
            updateRegistration(0, messageHighlight);


            if (messageHighlight != null) {
                // read vm.messageHighlight.get()
                messageHighlightGet = messageHighlight.get();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {


            if (vm != null) {
                // read vm.reactions
                reactions = vm.getReactions();
            }
            // Registers the reactions object as local field 2, so its changes set 0x4 and only the
            // reactions group reruns.
            updateRegistration(2, reactions);
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {

      BindingAdapters.setLongPressListener(this.rootLayout, vmViewLongPressListener);
      BindingAdapters.setMessageTag(this.rootLayout, vm, vmTagID);
      TextViewBindingAdapter.setText(this.messageText, iMessageMessage);
      LinkBindingAdapters.setOnLinkClickListener(this.messageText, vmOnLinkClickListener);
      TextViewBindingAdapter.setText(this.timestampText, iMessageReadableTimestamp);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

      // Both colors are read from resources on every run of this group, together with the
      // duration, flags and drawable taken from the view model.
      BindingAdapters.setMessageHighlight(
          this.rootLayout, 
          getColorFromResource(rootLayout, 2131099702), 
          getColorFromResource(rootLayout, 2131100853), 
          messageHighlightDuration, 
          messageHighLightNeeded, 
          vmAnimatorListener, 
          messageHighlightGet, 
          vmHightlightDrble);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      this.reactionsBinding.setReactions(reactions);
    }
    // Runs the included binding's pending work in the same pass, after setReactions has marked it
    // dirty.
    executeBindingsOn(reactionsBinding);
  }
}
