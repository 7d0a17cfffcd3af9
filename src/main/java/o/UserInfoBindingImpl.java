/*
 * Binds a user-info view model to a row with a profile image, a user name with a type badge, an
 * address and a call-to-action view. setInflater stores the VM and requests a rebind.
 * executeBindings pushes every VM value at once when bit 0x1 or the full-refresh bit 0x2 is set,
 * and attaches the two callbacks only on a full refresh. A tap on the row goes through
 * onCallbackClick, and the call-to-action through onCallbackInvoke; both pass the VM to its
 * handler. No observable fields are registered, so only setting a new VM or invalidating causes a
 * rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public class UserInfoBindingImpl extends UserInfoBinding implements OnClickCallback.Listener, InvokeCallback.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;
  static {
    // Two views are found by id at slots 5 and 6 but receive no bound values.
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(com.instabug.all.R.id.divider, 5);
    sparseIntArray.put(com.app.dream11Pro.R.id.txtDescription, 6);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout layoutUserInfo;
  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback0;
  @androidx.annotation.Nullable
  private final ClickAction mCallback1;

  public UserInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Seven slots: the root at 0, four bound views at 1 to 4, and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  private UserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 listener slots, which is why onFieldChange handles no localFieldId.
    super(bindingComponent, root, 0
        , (CircularImageView) bindings[1]
        , (D11TextView) bindings[3]
        , (D11TextView) bindings[2]
        , (D11TextView) bindings[4]
        );
    this.instabugProvider.setTag(null);
    this.layoutUserInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layoutUserInfo.setTag(null);
    this.tvUserName.setTag(null);
    this.txtAddress.setTag(null);
    this.txtCTA.setTag(null);
    setRootTag(root);
    // listeners
    mCallback0 = new OnClickCallback(this, 1);
    // Id 2 tells this invoke callback apart from the click callback with id 1, though each
    // listener method serves only one of them.
    mCallback1 = new InvokeCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 also falls inside the 0x3 mask, so a full refresh both rebinds the data and
        // reattaches the listeners.
        mDirtyFlags = 0x2L;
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
      // Only this variable id is accepted; a value of another type under this id fails the cast
      // with a ClassCastException.
      if (62 == variableId) {
          setInflater((UserInfoVM) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setInflater(@androidx.annotation.Nullable UserInfoVM Inflater) {
    // No updateRegistration here, so later changes inside the VM do not cause a rebind; set the VM
    // again to refresh the views.
    this.userInfo = Inflater;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String impressionIdOrNull = null;
    java.lang.String imageUrl = null;
    UserType userType = null;
    UserInfoVM userInfo = this.userInfo;
    java.lang.String userName = null;
    java.lang.String userAddress = null;

    // A null VM leaves every value null; the null URL is still passed on with the default drawable
    // as placeholder and error image.
    if ((dirtyFlags & 0x3L) != 0) {

                if (userInfo != null) {
                    // read userInfo.impressionId
                    impressionIdOrNull = userInfo.getImpressionId();
                    // read userInfo.userType
                    userType = userInfo.getUserType();
                    // read userInfo.userAddress
                    userAddress = userInfo.getUserAddress();
                    // read userInfo.userName
                    userName = userInfo.getUserName();
                    // read userInfo.imageUrl
                    imageUrl = userInfo.getImageUrl();
                }
            ImageBindingAdapters.loadImage(this.instabugProvider, imageUrl, AppCompatResources.getDrawable(this.instabugProvider.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.instabugProvider.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, userAddress);
            // The badge size is read in pixels from a dimension resource and boxed as a Float for
            // the adapter.
            CustomBindingAdapters.setUserTypeBadge(this.tvUserName, userType, impressionIdOrNull, java.lang.Float.valueOf(this.tvUserName.getResources().getDimension(2131165345)));
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // The callbacks are fixed objects, so they are attached on a full refresh rather than on
        // every VM change.
        this.layoutUserInfo.setOnClickListener(this.mCallback0);
        CustomBindingAdapters.setClickAction(this.txtCTA, this.mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onCallbackClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // userInfo
    UserInfoVM userInfo = this.userInfo;
    // userInfo != null
    boolean userInfoJavaLangObjectNull = false;
    // userInfo.handler
    UserInfoHandler userInfoHandler = null;
    // userInfo.handler != null
    boolean userInfoHandlerJavaLangObjectNull = false;



    // userInfo != null
    userInfoJavaLangObjectNull = (userInfo) != (null);
    // With no VM or no handler, the tap is ignored.
    if (userInfoJavaLangObjectNull) {


        // userInfo.handler
        userInfoHandler = userInfo.getHandler();

        // userInfo.handler != null
        userInfoHandlerJavaLangObjectNull = (userInfoHandler) != (null);
        if (userInfoHandlerJavaLangObjectNull) {


            // Passes the VM held at click time, which may differ from the one last drawn if a
            // rebind is still pending.
            userInfoHandler.onUserInfoClick(userInfo);
        }
    }
  }
  @Override
  public final InvokeResult onCallbackInvoke() {
    // localize variables for thread safety
    // userInfo
    UserInfoVM userInfo = this.userInfo;
    // userInfo != null
    boolean userInfoJavaLangObjectNull = false;
    // userInfo.handler
    UserInfoHandler userInfoHandler = null;
    // userInfo.handler != null
    boolean userInfoHandlerJavaLangObjectNull = false;



    // userInfo != null
    userInfoJavaLangObjectNull = (userInfo) != (null);
    if (userInfoJavaLangObjectNull) {


        // userInfo.handler
        userInfoHandler = userInfo.getHandler();

        // userInfo.handler != null
        userInfoHandlerJavaLangObjectNull = (userInfoHandler) != (null);
        if (userInfoHandlerJavaLangObjectNull) {


            userInfoHandler.onCtaClick(userInfo);
        }
    }
    // The result is null on every path; nothing from the handler call is passed back.
    return null;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userInfo
      flag 1 (0x2L): null
    flag mapping end*/
  //end
}
