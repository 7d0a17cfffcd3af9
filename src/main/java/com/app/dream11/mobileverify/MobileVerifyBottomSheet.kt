/*
 * Drives a mobile-number OTP verification bottom sheet from MobileVerifyPresenter. The presenter
 * pushes PageVM updates, which bindPageVM binds to the layout before attaching the presenter's OTP
 * listener. It also pushes MobileVerifyEvent objects to onDataViewEvent, whose integer code picks
 * a UI action such as focusing a field, running the resend countdown or dismissing the sheet.
 * While resumed, the sheet is on the event bus so OtpTextEvent text can fill the OTP field. The
 * SMSReceiver made in onCreate is tied to the view lifecycle in onViewCreated.
 */
package com.app.dream11.mobileverify

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import com.app.dream11.SMSReceiver
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.ui.OtpLayout
import com.garmeza.feature.react.ReactRoute
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.instabug.all.R
import common.AppComponent
import common.BasePresenter
import common.EventBusRegistry
import common.MobileVerifyCallback
import common.MobileVerifyEvent
import common.MobileVerifyPresenter
import common.MobileVerifySheetHook
import common.OtpTextEvent
import common.PageVM
import common.R as AppR
import common.ReactRoutes
import common.ViewUtils
import o.findRelativeAdapterPositionIn
import o.isCircular

class MobileVerifyBottomSheet :
    BaseBottomSheetFragment(), DialogInterface.OnShowListener {

    /**
     * Set only when the host context implements MobileVerifyCallback; otherwise it stays null and
     * the success branch skips the verified message through the safe call.
     */
    private var callback: MobileVerifyCallback? = null

    init {
        // Created for its side effects only; the instance is not kept.
        MobileVerifySheetHook(this)
    }

    /**
     * Fetched from AppComponent on first use; this one instance then serves as the base presenter
     * and in every handler below.
     */
    val mobileVerifyBottomSheetPresenter: MobileVerifyPresenter by lazy {
        AppComponent.getInstance().mobileVerifyPresenter()
    }
    override val fragmentLayout: Int get() = 2131558538

    override fun onPageVMUpdate(pageVM: PageVM) {
        bindPageVM(pageVM)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MobileVerifyCallback) {
            callback = context
        }
    }

    override val presenter: BasePresenter<PageVM> get() = mobileVerifyBottomSheetPresenter

    /**
     * Must run after the view exists, because setupOtpListener calls requireView, which throws
     * when there is no view.
     */
    fun bindPageVM(pageVM: PageVM) {
        binding?.setVariable(62, pageVM)
        isCancelable = false

        pageVM.loading = true

        setupOtpListener()
    }

    fun setupOtpListener() {
        requireView().findViewById<OtpLayout>(AppR.id.otpInputLayout).setOtpListener(mobileVerifyBottomSheetPresenter.otpListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2131951937)
        // smsReceiver is lateinit, so it has to be created here before onViewCreated adds it as a
        // lifecycle observer.
        smsReceiver = SMSReceiver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(smsReceiver)
    }

    override fun onResume() {
        super.onResume()
        mobileVerifyBottomSheetPresenter.onResume()
        // The isRegistered check stops a repeated resume from registering twice; onPause and
        // onDestroyView use the same check, so unregistering twice does nothing.
        if (!EventBusRegistry.getInstance().isRegistered(this)) {
            EventBusRegistry.getInstance().register(this)
        }
    }

    override fun onShow(dialog: DialogInterface) {
        // Only when the dialog is an isCircular is its design_bottom_sheet frame looked up and
        // forced to the expanded state; a missing frame is skipped.
        if (dialog is isCircular) {
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventBusRegistry.getInstance().isRegistered(this)) {
            EventBusRegistry.getInstance().unregister(this)
        }
    }

    @findRelativeAdapterPositionIn
    fun onEvent(event: OtpTextEvent) {
        // Bus text is applied only while the presenter is in OTP mode; otherwise it is dropped.
        if (mobileVerifyBottomSheetPresenter.isOtpMode) {
            requireView().findViewById<OtpLayout>(AppR.id.otpInputLayout).setOtpText(event.text)
        }
    }

    private lateinit var smsReceiver: SMSReceiver

    override fun onDestroyView() {
        if (EventBusRegistry.getInstance().isRegistered(this)) {
            EventBusRegistry.getInstance().unregister(this)
        }
        super.onDestroyView()
    }

    fun startTimer() {
        mobileVerifyBottomSheetPresenter.onResendStarted()
        // Counts down 30000 ms with a tick every 1000 ms. Each tick passes the whole seconds left,
        // so 29400 ms becomes "29". Ticks that arrive after the fragment detaches are skipped
        // because context is null.
        resendTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                context?.let {
                    mobileVerifyBottomSheetPresenter.updateTimerText(
                        it.getString(
                            2131887724,
                            (millisUntilFinished / 1000).toString()
                        )
                    )
                }
            }

            override fun onFinish() {
                mobileVerifyBottomSheetPresenter.onTimerFinished()
            }
        }
        resendTimer?.start()
    }

    fun cancelTimer() {
        resendTimer?.cancel()
    }

    private var resendTimer: CountDownTimer? = null

    override fun onDataViewEvent(data: Any?) {
        super.onDataViewEvent(data)
        // Any data that is not a MobileVerifyEvent is ignored once the base class has handled it.
        if (data == null || data !is MobileVerifyEvent) return
        when (data.code) {
            2 -> {
                requireView().findViewById<TextInputLayout>(AppR.id.entermobile).requestFocus()
            }
            3 -> {
                requireView().findViewById<OtpLayout>(AppR.id.otpInputLayout).apply {
                    requestFocus()
                    clearOtp()
                }
            }
            4 -> {
                startTimer()
            }
            5 -> {
                cancelTimer()
            }
            // Codes 1 and 6 share the success path: stop the countdown, report the verified
            // message, hide the keyboard, then dismiss.
            1, 6 -> {
                cancelTimer()
                callback?.showVerifiedMessage(getString(2131887289))
                ViewUtils.hideKeyboard(context)
                dismiss()
            }
            7 -> {
                ViewUtils.showToast(
                    activity,
                    getString(2131887341),
                    mobileVerifyBottomSheetPresenter.errorMessage
                )
            }
            // Dismisses first. The PreLogin route with a cleared stack opens only when the host is
            // a ReactHomeActivity.
            8 -> {
                dismiss()
                val reactActivity = (activity as? ReactHomeActivity)
                reactActivity?.openRoute(
                    ReactRoutes.defaultBundle(),
                    ReactRoute.PreLogin.name,
                    FlipNavigate.CLEAR_STACK
                )
            }
        }
    }

    override fun onDismissFinishActivity() {
        // The base finish-on-dismiss behaviour runs only when the presenter's canDismiss is false.
        if (!mobileVerifyBottomSheetPresenter.canDismiss) {
            super.onDismissFinishActivity()
        }
    }
}
