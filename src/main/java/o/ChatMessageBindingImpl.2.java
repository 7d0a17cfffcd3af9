/*
 * Binds one chat message view model to a message bubble: the message text, its timestamp, a
 * long-press listener and tag on the bubble, a highlight animation, and two included layouts for a
 * URL preview and reactions. Setters and observable callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later reads the view model once and rewrites each group of
 * views only when one of its bits is set. The bits are 0x1 for a message set or replaced, 0x4 for
 * the highlight observable, 0x8 for the reactions observable, 0x10 for view model field 57 and
 * 0x20 for full invalidation. The included bindings receive their view models from this one and
 * are executed after it.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public class ChatMessageBindingImpl extends ChatMessageBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewTags;

  static {
    includedLayouts =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // Maps the view at slot 0 to the included reactions layout at binding index 5, and slot 1 to
    // the URL preview layout at index 4; the last arrays hold layout resource ids.
    includedLayouts.setIncludes(0, new String[]{"layout_chat_message_reactions"},
        new int[]{5}, new int[]{2131558812});
    includedLayouts.setIncludes(1, new String[]{"layout_url_preview_chat_message_self"},
        new int[]{4}, new int[]{2131558851});
    viewTags = new android.util.SparseIntArray();
    // The item container has no binding expression, so it is only located by id into slot 6 and
    // never stored.
    viewTags.put(com.app.dream11Pro.R.id.chat_bubble_item_container, 6);
  }

  // views
  private final LinearLayout bubbleContainer;
  // bindings
  private final ChatMessageReactionsBinding reactionsBinding;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20.
   */
  private long dirtyFlags = -1L;

  public ChatMessageBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are seven slots: 0 outer container, 1 inner layout, 2 message text, 3 timestamp, 4 URL
    // preview, 5 reactions, 6 item container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewTags));
  }

  private ChatMessageBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4,
        (LinkableCustomTextView) bindings[2],
        (CustomTextView) bindings[3],
        (UrlPreviewChatMessageSelfBinding) bindings[4]);
    this.bubbleContainer = (android.widget.LinearLayout) bindings[0];
    this.bubbleContainer.setTag(null);
    this.reactionsBinding = (ChatMessageReactionsBinding) bindings[5];
    // Makes the included reactions binding a child of this one.
    setContainedBinding(this.reactionsBinding);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    this.messageText.setTag(null);
    this.timestampText.setTag(null);
    setContainedBinding(this.urlPreviewBinding);
    setRootTag(root);
    // This must run last, because invalidateAll calls into both included bindings, which are only
    // assigned above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is in every mask that executeBindings checks, so the next pass rewrites all views.
      dirtyFlags = 0x20L;
    }
    urlPreviewBinding.invalidateAll();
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
    // Included layouts count too, so a change waiting only in the preview or the reactions still
    // reports pending work.
    if (urlPreviewBinding.hasPendingBindings()) {
      return true;
    }
    if (reactionsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 7 belongs to this layout; any other id returns false, so the caller can
    // tell it was not applied.
    if (7 == variableId) {
      setChatMessage((ChatMessageVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatMessage(ChatMessageVM Values) {
    // Observing the view model as local field 0 routes its property changes to
    // onChatMessageChange.
    updateRegistration(0, Values);
    this.chatMessage = Values;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings get the same owner, so bindings inside them follow the same lifecycle.
    urlPreviewBinding.setLifecycleOwner(lifecycleOwner);
    reactionsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true marks the change as
    // needing a rebind.
    switch (localFieldId) {
      case 0:
        return onChatMessageChange(fieldId);
      case 1:
        return onUrlPreviewChange(fieldId);
      case 2:
        return onMessageHighlightChange(fieldId);
      case 3:
        return onReactionsChange(fieldId);
    }
    return false;
  }

  private boolean onChatMessageChange(int fieldId) {
    // Field 0 means the whole view model changed, and 0x1 sits in every group mask; field 57 marks
    // only the highlight group.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 57) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onUrlPreviewChange(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onMessageHighlightChange(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onReactionsChange(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes a snapshot and clears the flags under the lock, so a change arriving mid-pass sets
      // its bit again for the next pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Animator.AnimatorListener messageHighlightGetAnimatorListener = null;
    String chatMessageIMessageMessage = null;
    IMessageViewTouchListener chatMessageViewLongPressListener = null;
    int chatMessageTagID = 0;
    String chatMessageIMessageReadableTimestamp = null;
    LinkableCustomTextView.OnLinkClickListener chatMessageOnLinkClickListener = null;
    ChatMessageVM ChatMessage = this.chatMessage;
    IMessage chatMessageIMessage = null;
    ChatReactionsVM reactions = null;
    UrlPreviewVM ChatMessageUrlPreviewVM = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxMessageHighlightGet = false;
    boolean ChatMessageIsMessageHighLightNeeded = false;
    androidx.databinding.ObservableBoolean MessageHighlight = null;
    long androidxDatabindingViewDataBindingSafeUnboxMessageHighlightDuration = 0;
    int chatMessageHightlightDrawble = 0;

    // 0x3d is every bit except 0x2. When the view model is null, the defaults declared above get
    // bound, for example null text and tag 0.
    if ((dirtyFlags & 0x3dL) != 0) {


      // 0x21 means a new view model or a full invalidation, so text, timestamp, listeners and the
      // preview model are all re-read.
      if ((dirtyFlags & 0x21L) != 0) {

        if (ChatMessage != null) {
          // read chatMessage.tagID
          chatMessageTagID = ChatMessage.getTagID();
          // read chatMessage.iMessage
          chatMessageIMessage = ChatMessage.getIMessage();
          // read chatMessage.viewLongPressListener
          chatMessageViewLongPressListener = ChatMessage.getViewLongPressListener();
          // read chatMessage.urlPreviewVM
          ChatMessageUrlPreviewVM = ChatMessage.getUrlPreviewVM();
          // read chatMessage.onLinkClickListener
          chatMessageOnLinkClickListener = ChatMessage.getOnLinkClickListener();
        }


        if (chatMessageIMessage != null) {
          // read chatMessage.iMessage.message
          chatMessageIMessageMessage = chatMessageIMessage.getMessage();
          // read chatMessage.iMessage.readableTimestamp
          chatMessageIMessageReadableTimestamp = chatMessageIMessage.getReadableTimestamp();
        }
      }
      // 0x35 adds the highlight observable (0x4) and field 57 (0x10). For example, if only 0x10 is
      // set, 0x10 & 0x35 = 0x10, so only this group and the highlight adapter run, and text and
      // reactions stay untouched.
      if ((dirtyFlags & 0x35L) != 0) {

        if (ChatMessage != null) {
          // read chatMessage.messageHighLightNeeded
          ChatMessageIsMessageHighLightNeeded = ChatMessage.isMessageHighLightNeeded();
          // read chatMessage.animatorListener
          messageHighlightGetAnimatorListener = ChatMessage.getAnimatorListener();
          // read chatMessage.messageHighlight
          MessageHighlight = ChatMessage.isMessageHighlight();
          // read chatMessage.hightlightDrawble
          chatMessageHightlightDrawble = ChatMessage.getHightlightDrawble();
          // read chatMessage.messageHighlightDuration
          androidxDatabindingViewDataBindingSafeUnboxMessageHighlightDuration = ChatMessage.getMessageHighlightDuration();
        }
        // Re-registering slot 2 moves observation onto whichever ObservableBoolean the view model
        // now returns, so toggling it sets 0x4.
        updateRegistration(2, MessageHighlight);


        if (MessageHighlight != null) {
          // read messageHighlight.get()
          androidxDatabindingViewDataBindingSafeUnboxMessageHighlightGet = MessageHighlight.get();
        }
      }
      // 0x29 adds the reactions observable (0x8) to the message and invalidation bits.
      if ((dirtyFlags & 0x29L) != 0) {

        if (ChatMessage != null) {
          // read chatMessage.reactions
          reactions = ChatMessage.getReactions();
        }
        updateRegistration(3, reactions);
      }
    }
    if ((dirtyFlags & 0x21L) != 0) {

      ChatBindingAdapters.setLongPressListener(this.bubbleContainer, chatMessageViewLongPressListener);
      ChatBindingAdapters.setMessageTag(this.bubbleContainer, ChatMessage, chatMessageTagID);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, chatMessageIMessageMessage);
      LinkBindingAdapters.setOnLinkClickListener(this.messageText, chatMessageOnLinkClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, chatMessageIMessageReadableTimestamp);
      urlPreviewBinding.setUrlPreviewVM(ChatMessageUrlPreviewVM);
    }
    if ((dirtyFlags & 0x35L) != 0) {

      // Both colors are looked up from resources on every highlight pass rather than kept.
      ChatBindingAdapters.setHighlight(this.bubbleContainer, getColorFromResource(this.bubbleContainer, 2131099702), getColorFromResource(this.bubbleContainer, 2131100853), androidxDatabindingViewDataBindingSafeUnboxMessageHighlightDuration, ChatMessageIsMessageHighLightNeeded, messageHighlightGetAnimatorListener, androidxDatabindingViewDataBindingSafeUnboxMessageHighlightGet, chatMessageHightlightDrawble);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      this.reactionsBinding.setReactions(reactions);
    }
    // Runs after the child view models are set above, so the included layouts apply them in this
    // same pass.
    executeBindingsOn(urlPreviewBinding);
    executeBindingsOn(reactionsBinding);
  }
}
