/*
 * Binds a login and OTP screen's views to a LoginViewModel. Thirteen observables are tracked as
 * local fields: the view model itself plus twelve registrations of its fields. Each local field
 * owns one bit of mDirtyFlags, and a change sets that bit and schedules a rebind. executeBindings
 * snapshots and clears the bits, re-reads only the values whose masks match, and pushes them into
 * views. Bit 0x2000, set by invalidateAll, is part of every mask, so a full pass refreshes
 * everything and also wires the click listeners and text watcher. Clicks return through onClick
 * with a source id, and typed text flows back into messageText through inputListener.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.core.ui.PrefixEditTextView;
import com.app.dream11Pro.R;
import com.garmeza.design.button.PrimaryButton;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.textfield.TextInputLayout;

import common.LoginViewModel;

/**
 * Extends LoginOtpBinding, which supplies the view fields cast in the private constructor. It also
 * acts as the ClickHandler.Listener for all six click handlers it creates.
 */
public class LoginBindingImpl extends LoginOtpBinding implements ClickHandler.Listener {

    /**
     * Stays null, so mapBindings is given no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids that carry no binding expressions to slots 17 to 25 of the 26-entry array
        // filled by mapBindings. Slots 0 to 16 are the views the constructor casts and hands on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alralin.commons.R.id.layout, 17);
        sViewsWithIds.put(R.id.sub_text, 18);
        sViewsWithIds.put(R.id.box_layout, 19);
        sViewsWithIds.put(R.id.otp_txt_msg, 20);
        sViewsWithIds.put(R.id.otpInputLayout, 21);
        sViewsWithIds.put(R.id.otp_verify_msg, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.link_mobile, 24);
        sViewsWithIds.put(R.id.unable_login, 25);
    }

    /**
     * One listener per click source. Each wraps this binding with a fixed id from 1 to 6, which
     * onClick switches on.
     */
    private final View.OnClickListener checkboxClickListener;
    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener resendClickListener;
    private final View.OnClickListener retryClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener verifyClickListener;
    /**
     * Bits 0x1 to 0x1000 follow local fields 0 to 12, and 0x2000 requests a full pass. Any set bit
     * means a rebind is pending. Read and written only while synchronized on this.
     */
    private long mDirtyFlags;
    /**
     * Return path from the mobile field into vm.messageText. It is attached to etMobile only
     * during a full pass.
     */
    private InverseBindingListener inputListener;

    /**
     * mapBindings walks root into 26 slots using sViewsWithIds. The private constructor then picks
     * the bound views out of that array.
     */
    public LoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 26, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
        // 13 is the local field count, matching localFieldId 0 to 12 in onFieldChange. Each cast
        // index selects the slot that view was mapped into.
        super(bindingComponent, root, 13
                , (LinearLayout) os[9]
                , (ImageView) os[10]
                , (PrimaryButton) os[11]
                , (D11TextView) os[14]
                , (ImageView) os[3]
                , (TextInputLayout) os[7]
                , (Group) os[15]
                , (Group) os[16]
                , (PrefixEditTextView) os[8]
                , (D11TextView) os[13]
                , (ProgressBar) os[12]
                , (D11TextView) os[1]
                , (D11TextView) os[2]
                , (D11TextView) os[4]
                , (D11TextView) os[5]
                , (D11TextView) os[6]
        );
        // Called when etMobile's text changes once the watcher is attached. It writes the current
        // text into vm.messageText and does nothing if the view model or that field is null.
        this.inputListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBindingImpl.this.etMobile);
                LoginViewModel vm = LoginBindingImpl.this.viewModel;
                boolean vmJavaLangObjectNull = false;
                if ((vm) != (null)) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMessageText = vm.getMessageText();
                    if (viewModelMessageText != null) {
                        viewModelMessageText.set(((java.lang.String) (str)));
                    }
                }
            }
        };
        // Set to all ones here, then overwritten by invalidateAll below with the full-pass bit
        // 0x2000.
        this.mDirtyFlags = -1L;
        // Clears the tag on each bound view; the root is then tagged with this binding by
        // setRootTag.
        this.llRoot.setTag(null);
        this.ivCheckbox.setTag(null);
        this.btnPrimary.setTag(null);
        this.tvSecondary.setTag(null);
        this.ivBack.setTag(null);
        this.tilMobile.setTag(null);
        this.tvOtpVerifyMsg.setTag(null);
        this.groupOtp.setTag(null);
        this.etMobile.setTag(null);
        this.tvVerify.setTag(null);
        ((androidx.core.widget.NestedScrollView) os[0]).setTag(null);
        this.llLogout.setTag(null);
        this.tvSubText.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTimer.setTag(null);
        this.tvLine.setTag(null);
        this.tvUnableLogin.setTag(null);
        setRootTag(root);
        // These ids decide which onClick case runs: 1 login, 2 retry, 3 checkbox, 4 secondary, 5
        // verify, 6 resend.
        this.secondaryClickListener = new ClickHandler(this, 4);
        this.verifyClickListener = new ClickHandler(this, 5);
        this.loginClickListener = new ClickHandler(this, 1);
        this.resendClickListener = new ClickHandler(this, 6);
        this.retryClickListener = new ClickHandler(this, 2);
        this.checkboxClickListener = new ClickHandler(this, 3);
        // Schedules the first full pass so that every view is filled and all listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x2000. Because every mask in executeBindings includes
        // that bit, the next pass reads and applies every value.
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the full-pass bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted, and it is routed to setViewModel. Any other id returns
        // false and leaves this binding untouched.
        if (62 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Local field 10 observes the view model object itself, so its own notifications set 0x400
        // through onViewModelChanged.
        updateRegistration(10, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is in every view-model mask, so a new view model makes the next pass
            // re-read and re-register every value it provides.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding under id 62 before the rebind is requested.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on local field N to a helper that sets bit 1 << N. For example, field 5
        // sets 0x20. Ids outside 0 to 12 return false.
        switch (localFieldId) {
            case 0:
                return onMobileInputChanged(fieldId);
            case 1:
                return onSubTextChanged(fieldId);
            case 2:
                return onMessageChanged(fieldId);
            case 3:
                return onCheckedChanged(fieldId);
            case 4:
                return onCheckboxDrawableChanged(fieldId);
            case 5:
                return onOtpMsgVisibleChanged(fieldId);
            case 6:
                return onVerifyEnabledChanged(fieldId);
            case 7:
                return onLayoutVisibleChanged(fieldId);
            case 8:
                return onCheckboxChanged(fieldId);
            case 9:
                return onUnableLoginVisibleChanged(fieldId);
            case 10:
                return onViewModelChanged(fieldId);
            case 11:
                return onHintChanged(fieldId);
            case 12:
                return onLinkTextChanged(fieldId);
        }
        return false;
    }

    /**
     * Local field 0 is registered in executeBindings to vm.isLogoutPending(), so bit 0x1 refreshes
     * btnPrimary and llLogout. Like every helper below, only fieldId 0 marks the bit; any other
     * fieldId is ignored and returns false.
     */
    private boolean onMobileInputChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to vm.subText and refreshes tvSubText.
     */
    private boolean onSubTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 belongs to vm.messageText, which feeds both etMobile and tvTitle.
     */
    private boolean onMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fields 3 and 4 are both registered to vm.getChecked(). Bit 0x8 drives btnPrimary's enabled
     * state, and bit 0x10 drives the checkbox image.
     */
    private boolean onCheckedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckboxDrawableChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 belongs to vm.isOtpMsgVisible() and toggles tvOtpVerifyMsg.
     */
    private boolean onOtpMsgVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is registered to vm.isTimerVisible(), so bit 0x40 toggles tvTimer's
     * visibility.
     */
    private boolean onVerifyEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 belongs to vm.isLayoutVisible() and toggles llRoot.
     */
    private boolean onLayoutVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 is vm.isGroupOtpVisible(), so bit 0x100 refreshes groupOtp.
     */
    private boolean onCheckboxChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 belongs to vm.isUnableLoginVisible() and toggles both tvLine and tvUnableLogin.
     */
    private boolean onUnableLoginVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 belongs to vm.hintText and reapplies the hint on tilMobile.
     */
    private boolean onHintChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 belongs to vm.linkText and refreshes tvUnableLogin's text.
     */
    private boolean onLinkTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them under the lock. A change that arrives while this
        // pass runs therefore sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, and every value below comes from this snapshot. With a null view model each
        // value stays at its null or false default.
        LoginViewModel vm = viewModel;
        ObservableBoolean logoutPendingObservableBool = null;
        androidx.databinding.ObservableField<java.lang.String> etMessageObservableFieldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> vmMessageTextObservableFieldJavaLangString = null;
        boolean checkboxChecked = false;
        java.lang.String hintTextVmHintTextGet = null;
        java.lang.String vmLinkTextGet = null;
        java.lang.String tvSubTextJavaLangStringNull = null;
        android.graphics.drawable.Drawable vmCheckedBooleanGetBooleanTrueIvCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_checked_squareIvCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_unchecked_square = null;
        boolean vmCheckedBooleanGet = false;
        java.lang.String vmMessageTextGet = null;
        java.lang.CharSequence tvTimerJavaLangStringNull = null;
        boolean vmIsTimerVisibleGet = false;
        androidx.databinding.ObservableField vmCheckedBoolean = null;
        boolean vmIsGroupOtpVisibleBooleanVISIBLEGONE = false;
        boolean vmIsLayoutVisibleBooleanGet = false;
        boolean vmIsOtpMsgVisibleBooleanGet = false;
        boolean vmIsUnableLoginVisibleBooleanGet = false;
        boolean logoutPendingInverseVmLogoutPendingBooleanDynamicUtilSafeUnboxVmLogoutPendingBooleanGetInverse = false;
        boolean logoutPendingVmLogoutPendingBooleanDynamicUtilSafeUnboxVmLogoutPendingBooleanGet = false;

        // 0x3fff covers bits 0x1 through 0x2000; view-model values are read only when one of them
        // is set.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Mask 0x2401 means field 0, the view model, or a full pass. A lone logoutPending
            // change gives dirtyFlags 0x1, which matches here and in the btnPrimary and llLogout
            // apply step, and nowhere else.
            if ((dirtyFlags & 0x2401L) != 0) {

                if (vm != null) {
                    // read vm.logoutPending
                    logoutPendingObservableBool = vm.isLogoutPending();
                }
                // Points local field 0 at the observable just read, so after a view-model swap the
                // new field is the one observed.
                updateRegistration(0, logoutPendingObservableBool);


                // safeUnbox turns a missing value into false. With no view model, logoutPending
                // counts as false and its inverse as true.
                logoutPendingVmLogoutPendingBooleanDynamicUtilSafeUnboxVmLogoutPendingBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(logoutPendingObservableBool != null ? logoutPendingObservableBool.get() : null);


                logoutPendingInverseVmLogoutPendingBooleanDynamicUtilSafeUnboxVmLogoutPendingBooleanGetInverse = !logoutPendingVmLogoutPendingBooleanDynamicUtilSafeUnboxVmLogoutPendingBooleanGet;
            }
            // Mask 0x2402 means subText, the view model, or a full pass.
            if ((dirtyFlags & 0x2402L) != 0) {


                if (vm != null) {
                    // read vm.subText
                    etMessageObservableFieldJavaLangString = vm.getSubText();
                }
                updateRegistration(1, etMessageObservableFieldJavaLangString);


                if (etMessageObservableFieldJavaLangString != null) {
                    // read vm.subText.get()
                    tvSubTextJavaLangStringNull = etMessageObservableFieldJavaLangString.get();
                }
            }
            // Mask 0x2404 means messageText, the view model, or a full pass.
            if ((dirtyFlags & 0x2404L) != 0) {


                if (vm != null) {
                    // read vm.messageText
                    vmMessageTextObservableFieldJavaLangString = vm.getMessageText();
                }
                updateRegistration(2, vmMessageTextObservableFieldJavaLangString);


                if (vmMessageTextObservableFieldJavaLangString != null) {
                    // read vm.messageText.get()
                    vmMessageTextGet = vmMessageTextObservableFieldJavaLangString.get();
                }
            }
            // This checked value sets btnPrimary's enabled state. Fields 3 and 4 observe the same
            // observable, so one change sets both bits and both blocks run.
            if ((dirtyFlags & 0x2408L) != 0) {


                if (vm != null) {
                    // read vm.checked
                    vmCheckedBoolean = vm.getChecked();
                }
                updateRegistration(3, vmCheckedBoolean);


                vmCheckedBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedBoolean != null ? (Boolean) vmCheckedBoolean.get() : null);
            }
            // timerText is read through a plain getter and never registered. tvTimer's text
            // therefore refreshes only when the view model is set or on a full pass, not when the
            // timer value alone changes.
            if ((dirtyFlags & 0x2400L) != 0) {

                if (vm != null) {
                    // read vm.timerText
                    tvTimerJavaLangStringNull = vm.getTimerText();
                }
            }
            // Reads the same checked value again under local field 4's bit, giving the checkbox
            // image a mask of its own.
            if ((dirtyFlags & 0x2410L) != 0) {


                if (vm != null) {
                    // read vm.checked
                    vmCheckedBoolean = vm.getChecked();
                }
                updateRegistration(4, vmCheckedBoolean);


                checkboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedBoolean != null ? (Boolean) vmCheckedBoolean.get() : null);
                if ((dirtyFlags & 0x2410L) != 0) {
                    if (checkboxChecked) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                Drawable ivCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_checked_squareCheckboxIvCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_unchecked_square = null;
                // True loads ic_checkbox_checked_square; false, including a null value, loads
                // ic_checkbox_unchecked_square. Both are loaded with the checkbox view's context.
                if (checkboxChecked) {
                    ivCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_checked_squareCheckboxIvCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_unchecked_square = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCheckbox.getContext(), R.drawable.ic_checkbox_checked_square);
                } else {
                    ivCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_checked_squareCheckboxIvCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_unchecked_square = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCheckbox.getContext(), R.drawable.ic_checkbox_unchecked_square);
                }

                vmCheckedBooleanGetBooleanTrueIvCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_checked_squareIvCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_unchecked_square = ivCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_checked_squareCheckboxIvCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_unchecked_square;
            }
            if ((dirtyFlags & 0x2420L) != 0) {


                // logoutPendingObservableBool is reused for every boolean observable from here on.
                // Each block registers and unboxes it before the next block overwrites it.
                if (vm != null) {
                    // read vm.isOtpMsgVisible
                    logoutPendingObservableBool = vm.isOtpMsgVisible();
                }
                updateRegistration(5, logoutPendingObservableBool);


                vmIsOtpMsgVisibleBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(logoutPendingObservableBool != null ? logoutPendingObservableBool.get() : null);
            }
            // Mask 0x2440 covers the timer visibility value.
            if ((dirtyFlags & 0x2440L) != 0) {


                if (vm != null) {
                    // read vm.isTimerVisible
                    logoutPendingObservableBool = vm.isTimerVisible();
                }
                updateRegistration(6, logoutPendingObservableBool);


                vmIsTimerVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(logoutPendingObservableBool != null ? logoutPendingObservableBool.get() : null);
            }
            // Mask 0x2480 covers the layout visibility value shown on llRoot.
            if ((dirtyFlags & 0x2480L) != 0) {


                if (vm != null) {
                    // read vm.isLayoutVisible
                    logoutPendingObservableBool = vm.isLayoutVisible();
                }
                updateRegistration(7, logoutPendingObservableBool);


                vmIsLayoutVisibleBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(logoutPendingObservableBool != null ? logoutPendingObservableBool.get() : null);
            }
            // Mask 0x2500 covers the groupOtp visibility value.
            if ((dirtyFlags & 0x2500L) != 0) {


                if (vm != null) {
                    // read vm.isGroupOtpVisible
                    logoutPendingObservableBool = vm.isGroupOtpVisible();
                }
                updateRegistration(8, logoutPendingObservableBool);


                vmIsGroupOtpVisibleBooleanVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(logoutPendingObservableBool != null ? logoutPendingObservableBool.get() : null);
            }
            // Mask 0x2600 covers the value shared by tvLine and tvUnableLogin.
            if ((dirtyFlags & 0x2600L) != 0) {


                if (vm != null) {
                    // read vm.isUnableLoginVisible
                    logoutPendingObservableBool = vm.isUnableLoginVisible();
                }
                updateRegistration(9, logoutPendingObservableBool);


                vmIsUnableLoginVisibleBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(logoutPendingObservableBool != null ? logoutPendingObservableBool.get() : null);
            }
            // 0x2c00 is hint bit 0x800 plus the view-model and full-pass bits.
            // etMessageObservableFieldJavaLangString is reused here for hintText and below for
            // linkText.
            if ((dirtyFlags & 0x2c00L) != 0) {


                if (vm != null) {
                    // read vm.hintText
                    etMessageObservableFieldJavaLangString = vm.getHintText();
                }
                updateRegistration(11, etMessageObservableFieldJavaLangString);


                if (etMessageObservableFieldJavaLangString != null) {
                    // read vm.hintText.get()
                    hintTextVmHintTextGet = etMessageObservableFieldJavaLangString.get();
                }
            }
            // 0x3400 is link-text bit 0x1000 plus the view-model and full-pass bits.
            if ((dirtyFlags & 0x3400L) != 0) {


                if (vm != null) {
                    // read vm.linkText
                    etMessageObservableFieldJavaLangString = vm.getLinkText();
                }
                updateRegistration(12, etMessageObservableFieldJavaLangString);


                if (etMessageObservableFieldJavaLangString != null) {
                    // read vm.linkText.get()
                    vmLinkTextGet = etMessageObservableFieldJavaLangString.get();
                }
            }
        }
        // Values are applied only after all reads. Each apply mask equals its read mask, so a view
        // is touched only when a value it shows may have changed.
        if ((dirtyFlags & 0x2480L) != 0) {

            BindingUtils.setActive(this.llRoot, vmIsLayoutVisibleBooleanGet);
        }
        // Full pass only: attaches click listeners, the etMobile prefix and the text watcher.
        // ivBack gets id 4 (onSecondaryClicked), tvSecondary id 6 (onResendClicked) and tvTimer id
        // 2 (onRetryClicked).
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivCheckbox.setOnClickListener(this.checkboxClickListener);
            this.btnPrimary.setOnClickListener(this.loginClickListener);
            this.tvSecondary.setOnClickListener(this.resendClickListener);
            this.ivBack.setOnClickListener(this.secondaryClickListener);
            // The prefix string is looked up by numeric resource id through etMobile's resources.
            com.app.dream11.core.ui.PrefixEditTextView.setPrefix(this.etMobile, this.etMobile.getResources().getString(2131887287));
            // The before, on and after callbacks are null. inputListener is passed as the
            // attribute-change listener, so text edits reach vm.messageText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, this.inputListener);
            this.tvVerify.setOnClickListener(this.verifyClickListener);
            this.tvTimer.setOnClickListener(this.retryClickListener);
        }
        // The drawable chosen during the read phase is applied only when the checked bit 0x10, the
        // view model or a full pass is pending.
        if ((dirtyFlags & 0x2410L) != 0) {

            DrawableAdapters.setDrawable(this.ivCheckbox, vmCheckedBooleanGetBooleanTrueIvCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_checked_squareIvCheckboxAndroidContentContextGetDrawableR_drawableIc_checkbox_unchecked_square);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            // btnPrimary is enabled only while checked is true; a null value leaves it disabled.
            this.btnPrimary.setEnabled(vmCheckedBooleanGet);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            // btnPrimary and llLogout always take opposite states: a pending logout makes llLogout
            // active and btnPrimary inactive.
            BindingUtils.setActive(this.btnPrimary, logoutPendingInverseVmLogoutPendingBooleanDynamicUtilSafeUnboxVmLogoutPendingBooleanGetInverse);
            BindingUtils.setActive(this.llLogout, logoutPendingVmLogoutPendingBooleanDynamicUtilSafeUnboxVmLogoutPendingBooleanGet);
        }
        // A null hint, as with no view model, is passed through to setHint unchanged.
        if ((dirtyFlags & 0x2c00L) != 0) {

            BindingAdapters.setHint(this.tilMobile, hintTextVmHintTextGet);
        }
        if ((dirtyFlags & 0x2420L) != 0) {

            BindingUtils.setActive(this.tvOtpVerifyMsg, vmIsOtpMsgVisibleBooleanGet);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            BindingUtils.setActive(this.groupOtp, vmIsGroupOtpVisibleBooleanVISIBLEGONE);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            // messageText is written to both etMobile and tvTitle, and etMobile's edits flow back
            // into the same field through inputListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, vmMessageTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmMessageTextGet);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubText, tvSubTextJavaLangStringNull);
        }
        // Applies the timer text read under mask 0x2400, so only a view-model change or a full
        // pass updates it.
        if ((dirtyFlags & 0x2400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, tvTimerJavaLangStringNull);
        }
        // Visibility of tvTimer is driven separately from its text, by its own bit 0x40.
        if ((dirtyFlags & 0x2440L) != 0) {

            BindingUtils.setActive(this.tvTimer, vmIsTimerVisibleGet);
        }
        if ((dirtyFlags & 0x2600L) != 0) {

            // tvLine and tvUnableLogin share one visibility value.
            BindingUtils.setActive(this.tvLine, vmIsUnableLoginVisibleBooleanGet);
            BindingUtils.setActive(this.tvUnableLogin, vmIsUnableLoginVisibleBooleanGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // tvUnableLogin's text comes from linkText under its own mask, separately from its
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnableLogin, vmLinkTextGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_
    ) {
        // viewModel
        LoginViewModel viewModel = this.viewModel;
        // viewModel.callback
        LoginCallback viewModelCallback = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Each case reads the current view model and its callback at click time and does nothing
        // if either is null. Case 3 also passes the view model to onCheckboxClicked. An id outside
        // 1 to 6 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                    // viewModel.callback != null
                    boolean viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                    if (viewModelCallbackJavaLangObjectNull) {



                        viewModelCallback.onLoginClicked();
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                    // viewModel.callback != null
                    boolean viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                    if (viewModelCallbackJavaLangObjectNull) {



                        viewModelCallback.onRetryClicked();
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                    // viewModel.callback != null
                    boolean viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                    if (viewModelCallbackJavaLangObjectNull) {



                        viewModelCallback.onCheckboxClicked(viewModel);
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                    // viewModel.callback != null
                    boolean viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                    if (viewModelCallbackJavaLangObjectNull) {



                        viewModelCallback.onSecondaryClicked();
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                    // viewModel.callback != null
                    boolean viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                    if (viewModelCallbackJavaLangObjectNull) {



                        viewModelCallback.onVerifyClicked();
                    }
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                    // viewModel.callback != null
                    boolean viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                    if (viewModelCallbackJavaLangObjectNull) {



                        viewModelCallback.onResendClicked();
                    }
                }
                break;
            }
        }
    }
}
