/*
 * Binds one chat message view model to a message row: profile icon, sender name, message text with
 * link handling, timestamp, a highlight animation, and a reactions strip held by an included child
 * binding. Setters and observable callbacks set bits in mDirtyFlags. executeBindings takes those
 * bits and refreshes only the views whose masks overlap them, re-registering listeners on the
 * observables it reads. A tap on the icon goes through onCallbackClick to the message handler. The
 * child binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatMessageBindingImpl extends ChatMessageBindingBase implements OnClickCallback.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    // There are nine binding slots in all; the view in slot 3 includes one child layout, whose
    // binding lands in slot 7.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    includes.setIncludes(3, 
            new String[] {"layout_chat_message_reactions"},
            new int[] {7},
            new int[] {2131558812});
    viewsWithIds = new SparseIntArray();
    // The message container is found by its id and stored at slot 8, but no value is bound to it
    // here.
    viewsWithIds.put(com.app.dream11Pro.R.id.layout_message, 8);
  }
  // views
  private final LinearLayout mboundView0;
  private final FrameLayout mboundView1;
  private final LayoutChatMessageReactionsBinding mboundView11;
  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback0;

  public ChatMessageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  private ChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves listener slots, one per localFieldId in onFieldChange; the views at slots 2
    // to 6 are handed to the base class as named fields.
    super(bindingComponent, root, 4
        , (CircularImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinkableCustomTextView) bindings[6]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[4]
        );
    this.icon.setTag(null);
    this.layoutMentionTeamName.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (LayoutChatMessageReactionsBinding) bindings[7];
    // Registers the include as a child of this binding so the base class tracks it.
    setContainedBinding(this.mboundView11);
    this.mentionText.setTag(null);
    this.time.setTag(null);
    this.userTeamName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback0 = new OnClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask in executeBindings, so a full refresh rewrites every view;
        // the child is invalidated separately because it keeps its own flags.
        mDirtyFlags = 0x80L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included reactions binding also counts, since that binding is run only
    // from this binding's executeBindings.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      if (7 == variableId) {
          setChatMessageVM((ChatMessageVM) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setChatMessageVM(@androidx.annotation.Nullable com.app.dream11.chat.viewmodels.ChatMessageVM ChatMessageVM) {
    // Moves listener slot 0 to the new VM so its property changes reach onChangeMessageVm.
    updateRegistration(0, ChatMessageVM);
    this.chatMessageVM = ChatMessageVM;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding is given the same owner as this one.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots: 0 is the VM, 1 the highlight flag, 2 the reaction count and 3 the reactions object,
    // as registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeMessageVm(fieldId);
      case 1 :
        return onChangeMessageHighlight(fieldId);
      case 2 :
        return onChangeReactionCount(fieldId);
      case 3 :
        return onChangeReactionsFlag(fieldId);
    }
    return false;
  }
  private boolean onChangeMessageVm(int fieldId) {
      // Field id 0 marks the whole VM dirty. Ids 57, 93 and 97 set 0x10, 0x20 and 0x40, which gate
      // only the highlight, profile-picture and team-name blocks, so such a change skips
      // re-reading the text and images.
      if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
    return false;
  }
  private boolean onChangeMessageHighlight(int fieldId) {
      if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    return false;
  }
  private boolean onChangeReactionCount(int fieldId) {
      if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
    return false;
  }
  private boolean onChangeReactionsFlag(int fieldId) {
      if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so changes made during the pass set bits for the next
        // one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    float reactionCountViewBottomPadding = 0f;
    ChatMessageVM vm = chatMessageVM;
    java.lang.String messageMessage = null;
    java.lang.String messageReadableTimestamp = null;
    int vmShowProfilePic = 0;
    boolean hasReactions = false;
    IMessage messageIsSender = null;
    IChatUser messageSender = null;
    int tagID = 0;
    androidx.databinding.ObservableField reactionCount = null;
    Animator.AnimatorListener animatorListener = null;
    java.lang.String senderProfilePicUrl = null;
    java.lang.String messageSenderName = null;
    int hightlightDrawble = 0;
    long mHightliteValue = 0L;
    androidx.databinding.ObservableBoolean messageHighlight = null;
    boolean messageHighlightGet = false;
    boolean messageHighLightNeeded = false;
    IMessageViewTouchListener messageViewLongPressListener = null;
    ChatReactionsVM reactions = null;
    LinkableCustomTextView.OnLinkClickListener messageOnLinkClickListener = null;
    boolean showProfilePicFlag = false;
    boolean showUserTeamNameFlag = false;

    if ((dirtyFlags & 0xffL) != 0) {


        // 0x81 is a new VM or a full refresh. Text, timestamp, sender name, picture URL, tag id
        // and listeners are all read together because they change only with the VM.
        if ((dirtyFlags & 0x81L) != 0) {

                    if (vm != null) {
                        // read vm.tagID
                        tagID = vm.getTagID();
                        // read vm.iMessage
                        messageIsSender = vm.getIMessage();
                        // read vm.viewLongPressListener
                        messageViewLongPressListener = vm.getViewLongPressListener();
                        // read vm.onLinkClickListener
                        messageOnLinkClickListener = vm.getOnLinkClickListener();
                    }


                    // A null message or sender leaves these values null, and they are passed on to
                    // the views as null.
                    if (messageIsSender != null) {
                        // read vm.iMessage.sender
                        messageSender = messageIsSender.getSender();
                        // read vm.iMessage.message
                        messageMessage = messageIsSender.getMessage();
                        // read vm.iMessage.readableTimestamp
                        messageReadableTimestamp = messageIsSender.getReadableTimestamp();
                        // read vm.iMessage.senderName
                        messageSenderName = messageIsSender.getSenderName();
                    }


                    if (messageSender != null) {
                        // read vm.iMessage.sender.profilePicUrl
                        senderProfilePicUrl = messageSender.getProfilePicUrl();
                    }
        }
        // 0x93 is the VM, the highlight flag, the highlight-property bit 0x10 or a full refresh.
        // Example: toggling messageHighlight sets 0x2; since 0x2 & 0x93 is non-zero, only the
        // highlight values are re-read and re-applied.
        if ((dirtyFlags & 0x93L) != 0) {

                    if (vm != null) {
                        // read vm.messageHighLightNeeded
                        messageHighLightNeeded = vm.isMessageHighLightNeeded();
                        // read vm.animatorListener
                        animatorListener = vm.getAnimatorListener();
                        // read vm.messageHighlight
                        messageHighlight = vm.isMessageHighlight();
                        // read vm.hightlightDrawble
                        hightlightDrawble = vm.getHightlightDrawble();
                        // read vm.messageHighlightDuration
                        mHightliteValue = vm.getMessageHighlightDuration();
                    }
                    // Re-registered on each pass so slot 1 follows whichever ObservableBoolean the
                    // current VM returns, and is dropped when that is null.
                    updateRegistration(1, messageHighlight);


                    if (messageHighlight != null) {
                        // read vm.messageHighlight.get()
                        messageHighlightGet = messageHighlight.get();
                    }
        }
        if ((dirtyFlags & 0xc1L) != 0) {


                    if (vm != null) {
                        // read vm.showUserTeamName
                        showUserTeamNameFlag = vm.getShowUserTeamName();
                    }
        }
        // 0xa1 is the VM, the profile-picture bit 0x20 or a full refresh. A hidden picture uses
        // INVISIBLE rather than GONE, so the icon keeps its space in the layout.
        if ((dirtyFlags & 0xa1L) != 0) {


                    if (vm != null) {
                        // read vm.showProfilePic
                        showProfilePicFlag = vm.getShowProfilePic();
                    }
            if((dirtyFlags & 0xa1L) != 0) {
                if(showProfilePicFlag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                        // read showProfilePic ? View.VISIBLE : View.INVISIBLE
                        vmShowProfilePic = ((showProfilePicFlag) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0x8d is the VM, the reactions object, the reaction count or a full refresh; the object
        // and its count are both observed because either can change.
        if ((dirtyFlags & 0x8dL) != 0) {


                    if (vm != null) {
                        // read vm.reactions
                        reactions = vm.getReactions();
                    }
                    // Slot 3 watches the reactions object, and slot 2 below watches its count
                    // field; both are re-registered on each pass to follow replaced observables or
                    // drop them on null.
                    updateRegistration(3, reactions);




                if (reactions != null) {
                    // read vm.reactions.count
                    reactionCount = reactions.getCount();
                }
                updateRegistration(2, reactionCount);


                // read (vm.reactions.count.get()) > (0)
                hasReactions = androidx.databinding.ViewDataBinding.safeUnbox(reactionCount != null ? (java.lang.Integer) reactionCount.get() : null) > 0;



                if((dirtyFlags & 0x8dL) != 0) {
                    if(hasReactions) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


            // hasReactions comes from safeUnbox, which turns a missing count into 0, so a null
            // reactions object or count means no reactions. Example: a count of 3 selects the
            // first dimension for the frame's bottom padding, and a count of 0 selects the second.
            if (hasReactions) {
                reactionCountViewBottomPadding = this.mboundView1.getResources().getDimension(2131165386);
            } else {
                reactionCountViewBottomPadding = this.mboundView1.getResources().getDimension(2131165378);
            }
        }
    }
    if ((dirtyFlags & 0x80L) != 0) {

        // The callback object never changes, so it is attached only on a full refresh.
        this.icon.setOnClickListener(mCallback0);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        VisibilityBindingAdapters.setVisibility(this.icon, vmShowProfilePic);
    }
    if ((dirtyFlags & 0x81L) != 0) {

        // The same default drawable is passed as both placeholder and error image, and a null URL
        // is passed to the adapter unchanged.
        ImageBindingAdapters.loadImage(this.icon, senderProfilePicUrl, AppCompatResources.getDrawable(this.icon.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.icon.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
        BindingAdapters.setLongPressListener(this.mboundView0, messageViewLongPressListener);
        BindingAdapters.setMessageTag(this.mboundView0, vm, java.lang.Integer.valueOf(tagID));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mentionText, messageMessage);
        LinkBindingAdapters.setOnLinkClickListener(this.mentionText, messageOnLinkClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, messageReadableTimestamp);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTeamName, messageSenderName);
    }
    if ((dirtyFlags & 0x93L) != 0) {

        // The two resource colours, the duration, the need flag, the animator listener, the
        // current highlight state and the drawable are re-read together and handed to one adapter
        // call.
        BindingAdapters.setMessageHighlight(this.mboundView0, getColorFromResource(this.mboundView0, 2131099702), getColorFromResource(this.mboundView0, 2131100853), mHightliteValue, messageHighLightNeeded, animatorListener, messageHighlightGet, java.lang.Integer.valueOf(hightlightDrawble));
    }
    if ((dirtyFlags & 0x8dL) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, reactionCountViewBottomPadding);
    }
    if ((dirtyFlags & 0x89L) != 0) {

        // 0x89 leaves out the count bit 0x4. A count change only alters the padding here; the
        // child is handed the reactions object only when it may have been replaced.
        this.mboundView11.setReactionsVM(reactions);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        BindingAdapters.setShowUserTeamName(this.userTeamName, java.lang.Boolean.valueOf(showUserTeamNameFlag));
    }
    // Runs the child's pending bindings last, so it applies the reactions VM set above within this
    // same pass.
    executeBindingsOn(mboundView11);
  }
  // callback impls
  @Override
  public final void onCallbackClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // chatMessageVM
    ChatMessageVM vm = chatMessageVM;
    // chatMessageVM != null
    boolean chatMessageVMJavaLangObjectNull = false;
    // chatMessageVM.getMessageHandler()
    IMessageHandler vmGetMessageHandler = null;
    // chatMessageVM.getMessageHandler() != null
    boolean vmGetMessageHandlerJavaLangObjectNull = false;
    // chatMessageVM.iMessage
    IMessage vmIMessage = null;
    // chatMessageVM.iMessage != null
    boolean vmIMessageJavaLangObjectNull = false;



    // chatMessageVM != null
    chatMessageVMJavaLangObjectNull = (vm) != (null);
    // Each null check ends the click quietly: with no VM, no handler or no message, no profile
    // request is made.
    if (chatMessageVMJavaLangObjectNull) {


        // chatMessageVM.getMessageHandler()
        vmGetMessageHandler = vm.getMessageHandler();

        // chatMessageVM.getMessageHandler() != null
        vmGetMessageHandlerJavaLangObjectNull = (vmGetMessageHandler) != (null);
        if (vmGetMessageHandlerJavaLangObjectNull) {


            // chatMessageVM.iMessage
            vmIMessage = vm.getIMessage();

            // chatMessageVM.iMessage != null
            vmIMessageJavaLangObjectNull = (vmIMessage) != (null);
            if (vmIMessageJavaLangObjectNull) {


                // chatMessageVM.getMessageHandler().onUserProfileRequested(chatMessageVM.iMessage.senderId, chatMessageVM.iMessage.senderTeamName)
                vmGetMessageHandler.onUserProfileRequested(vmIMessage.getSenderId(), vmIMessage.getSenderTeamName());
            }
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatMessageVM
      flag 1 (0x2L): chatMessageVM.messageHighlight
      flag 2 (0x4L): chatMessageVM.reactions.count
      flag 3 (0x8L): chatMessageVM.reactions
      flag 4 (0x10L): chatMessageVM message highlight properties
      flag 5 (0x20L): chatMessageVM.showProfilePic
      flag 6 (0x40L): chatMessageVM.showUserTeamName
      flag 7 (0x80L): null
      flag 8 (0x100L): (reactions.count.get()) > (0) false
      flag 9 (0x200L): (reactions.count.get()) > (0) true
      flag 10 (0x400L): showProfilePic false
      flag 11 (0x800L): showProfilePic true
    flag mapping end*/
  //end
}
