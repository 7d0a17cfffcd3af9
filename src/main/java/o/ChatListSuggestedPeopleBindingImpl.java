/*
 * Binds a suggested-people view model to one ChatListSuggestedPeopleComponent, which is the
 * layout's root view. Setters and observable-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * view-model values whose bits are set, and re-registers listeners on the observables it read. It
 * then pushes the results to the component. Bit 0x1 is the VM, 0x2 the find-contacts flag, 0x4 the
 * list size and 0x8 a full refresh.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleComponent;
import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleComponentKt;
import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleVM;

public class ChatListSuggestedPeopleBindingImpl extends ChatListSuggestedPeopleBinding {

  /**
   * With no included layouts and no id-only views, mapBindings looks up only the root, at index 0.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;
  // views
  @androidx.annotation.NonNull
  private final ChatListSuggestedPeopleComponent mboundView0;

  public ChatListSuggestedPeopleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings returns an array with one slot per binding index; the count 1 covers only the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }
  private ChatListSuggestedPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves observable listener slots 0 to 2, matching the localFieldId values handled in
    // onFieldChange.
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (ChatListSuggestedPeopleComponent) bindings[0];
    // Clears the tag that mapBindings used to find the view; the root is then tagged as owned by
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings apply every value, even before a VM is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x8 on its own falls inside both masks used in
        // executeBindings (0xb and 0xd), so both component updates run.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Only this one variable id is accepted; any other id returns false so the caller can treat
      // it as unknown.
      if (62 == variableId) {
          setChatListSuggestedPeopleVM((ChatListSuggestedPeopleVM) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setChatListSuggestedPeopleVM(@androidx.annotation.Nullable com.app.dream11.chat.chatlist.ChatListSuggestedPeopleVM ChatListSuggestedPeopleVM) {
    // Moves listener slot 0 from the previous VM to this one, or drops it for null, so the VM's
    // property changes reach onChangeVm.
    updateRegistration(0, ChatListSuggestedPeopleVM);
    this.vm = ChatListSuggestedPeopleVM;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; returning true tells the framework to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVm(fieldId);
      case 1 :
        return onChangeShouldShowFindContacts(fieldId);
      case 2 :
        return onChangeChatListSize(fieldId);
    }
    return false;
  }
  private boolean onChangeVm(int fieldId) {
      // Field id 0 means all properties changed; other ids are ignored because no single VM
      // property is watched through this slot.
      if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    return false;
  }
  private boolean onChangeShouldShowFindContacts(int fieldId) {
      if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    return false;
  }
  private boolean onChangeChatListSize(int fieldId) {
      if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset under the lock, so changes that arrive during the rebind set fresh
        // bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean shouldShowFindContactsGet = false;
    ChatListSuggestedPeopleVM vm = this.vm;
    java.lang.Integer chatListSizeGet = null;
    androidx.databinding.ObservableBoolean shouldShowFindContacts = null;
    common.RecommendationView recommendedProfileDataVmGet = null;
    java.lang.String sourceVm = null;
    androidx.databinding.ObservableField<java.lang.Integer> chatListSize = null;

    // 0xf covers every flag; each branch below then uses its own narrower mask.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xb is the full refresh, the find-contacts flag or the VM. For example, a change only to
        // the list size sets 0x4, which skips this branch and leaves the visibility untouched.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.shouldShowFindContacts
                    shouldShowFindContacts = vm.getShouldShowFindContacts();
                }
                // Called even when the observable is null, which removes the listener from slot 1
                // once the VM is cleared.
                updateRegistration(1, shouldShowFindContacts);


                // With no VM or no flag, the visibility falls back to false.
                if (shouldShowFindContacts != null) {
                    // read vm.shouldShowFindContacts.get()
                    shouldShowFindContactsGet = shouldShowFindContacts.get();
                }
        }
        // 0xd is the full refresh, the list size or the VM. Source, size and recommendation data
        // are re-read together because they feed one adapter call.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.source
                    sourceVm = vm.getSource();
                    // read vm.chatListSize
                    chatListSize = vm.getChatListSize();
                    // read vm.recommendedProfileData
                    recommendedProfileDataVmGet = vm.getRecommendedProfileData();
                }
                updateRegistration(2, chatListSize);


                if (chatListSize != null) {
                    // read vm.chatListSize.get()
                    chatListSizeGet = chatListSize.get();
                }
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.mboundView0.setFindContactVisibility(shouldShowFindContactsGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The literal true is passed to the adapter unchanged; a null VM passes null data, a null
        // source and a null size.
        ChatListSuggestedPeopleComponentKt.setRecommenededProfile(this.mboundView0, recommendedProfileDataVmGet, true, sourceVm, chatListSizeGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): shouldShowFindContacts
      flag 2 (0x4L): chatListSize
      flag 3 (0x8L): null
    flag mapping end*/
  //end
}
