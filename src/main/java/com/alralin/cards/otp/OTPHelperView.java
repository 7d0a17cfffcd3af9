/*
 * Shows a three-panel OTP helper: a waiting panel with a countdown, a submit panel that can
 * auto-submit a received code, and a not-detected panel that offers resend. The host drives it
 * through setState, supplies timings and the code through the setters, and hears back through the
 * OtpHelperEventListener. Two CountDownTimers run on the view: the wait timer reports a timeout,
 * and the auto-submit timer sends the stored code tagged "auto" unless a long press on the cancel
 * button stops it. Timings and the resend limit are read only when a state starts its timer or
 * check, so they must be set before the matching setState.
 */
package com.alralin.cards.otp;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.OtpViewClickListener;
import shared.OtpHelperEventListener;
import shared.ParameterChecks;
import shared.R;

public final class OTPHelperView extends ConstraintLayout {
    /**
     * Optional; each callback below is skipped while it is null.
     */
    private OtpHelperEventListener eventListener;
    /**
     * Wait-for-OTP timer from startResendTimer; cancelled by states 0 and 4, by setOtpValue, by
     * cancelResendTimer and before each restart.
     */
    private CountDownTimer resendTimer;
    private TextView selectOneMessage;
    private ConstraintLayout waitingForOtpState;
    private ConstraintLayout otpSubmitState;
    private ConstraintLayout otpNotDetectedState;
    private Button resendOtpButton;
    private Button submitOtpButton;
    private Button manualEntryButton;
    private Button manualEntryButton1;
    private Button cancelAutoSubmitButton;
    private TextView otpSubmitText;
    private TextView otpTimerValue;
    /**
     * Wait length in seconds, read when state 1 starts the timer; left at 0, CountDownTimer
     * finishes at once, so the timeout is reported immediately.
     */
    private int otpWaitTimer;
    private TextView otpText;
    private String otpValue = "";
    /**
     * Only grows, one per resend click; nothing in this class resets it.
     */
    private int resendCount;
    /**
     * Compared with resendCount only on entering state 5; with the default 0 that state disables
     * resend at once, while a limit of 2 leaves it enabled until two clicks have been made.
     */
    private int resendLimit;
    private CountDownTimer autoSubmitTimer;
    /**
     * Auto-submit delay in seconds, read when state 2 starts its timer.
     */
    private int otpSubmitSeconds = 5;
    /**
     * Last value passed to setState, including values that method does not handle.
     */
    private int state;

    /**
     * Takes effect on the next entry into state 2, not on a countdown already running.
     */
    public final void setOtpSubmitSeconds(int i) {
        this.otpSubmitSeconds = i;
    }

    /**
     * All three constructors check the context and then run setupViews, so views built from code
     * or from XML get the same layout and listeners.
     */
    public OTPHelperView(Context context) {
        super(context);
        ParameterChecks.checkNotNull(context, "context");
        setupViews(context);
    }

    public OTPHelperView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ParameterChecks.checkNotNull(context, "context");
        setupViews(context);
    }

    public OTPHelperView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ParameterChecks.checkNotNull(context, "context");
        setupViews(context);
    }

    /**
     * Inflates the layout into this view itself, caches the panels, texts and buttons, and wires
     * each button to a static handler that takes this view.
     */
    private final void setupViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_otp_helper_dp, this);
        this.waitingForOtpState = findViewById(R.id.waiting_for_otp_state);
        this.otpNotDetectedState = findViewById(R.id.otp_not_detected_state);
        this.otpSubmitState = findViewById(R.id.otp_submit_state);
        this.otpSubmitText = findViewById(R.id.tv_otp_submit);
        this.otpTimerValue = findViewById(R.id.otp_timer_value);
        findViewById(R.id.otp_helper_pbar);
        this.manualEntryButton = findViewById(R.id.enter_otp_manually);
        this.manualEntryButton1 = findViewById(R.id.enter_otp_manually1);
        this.cancelAutoSubmitButton = findViewById(R.id.btn_cancel_auto_submit);
        this.resendOtpButton = findViewById(R.id.resend_otp);
        this.submitOtpButton = findViewById(R.id.submit_otp);
        this.otpText = findViewById(R.id.tv_otp);
        this.selectOneMessage = findViewById(R.id.select_one_msg);
        // A lookup may come back null if the layout lacks that id, so every listener hookup and
        // every later view update is guarded.
        View view = this.manualEntryButton;
        if (view != null) {
            view.setOnClickListener(new OtpViewClickListener(this));
        }
        View view2 = this.manualEntryButton1;
        if (view2 != null) {
            // The second manual-entry button reports onManualEntrySelected, a different callback
            // from the first button's onEnterManuallyClicked.
            view2.setOnClickListener(v -> handleSubmitOtp(this));
        }
        View view3 = this.resendOtpButton;
        if (view3 != null) {
            view3.setOnClickListener(v -> handleResendOtp(this));
        }
        View view4 = this.submitOtpButton;
        if (view4 != null) {
            view4.setOnClickListener(v -> submitManualOtp(this));
        }
        View view5 = this.cancelAutoSubmitButton;
        if (view5 != null) {
            // A long press, not a tap, is what cancels auto-submit.
            view5.setOnLongClickListener(v -> handleCancelAutoSubmit(this));
        }
    }

    /** The manual-entry button's click, run through o.OtpViewClickListener. */
    public static void handleClick(OTPHelperView otpHelperView) {
        handleManualSubmit(otpHelperView);
    }

    private static final void handleManualSubmit(OTPHelperView otpHelperView) {
        ParameterChecks.checkNotNull(otpHelperView, "this$0");
        OtpHelperEventListener listener = otpHelperView.eventListener;
        if (listener != null) {
            listener.onEnterManuallyClicked();
        }
    }

    private static final void handleSubmitOtp(OTPHelperView otpHelperView) {
        ParameterChecks.checkNotNull(otpHelperView, "this$0");
        OtpHelperEventListener listener = otpHelperView.eventListener;
        if (listener != null) {
            listener.onManualEntrySelected();
        }
    }

    private static final void handleResendOtp(OTPHelperView otpHelperView) {
        ParameterChecks.checkNotNull(otpHelperView, "this$0");
        // The count rises before the listener is checked, so a resend click is counted even when
        // no listener is set.
        otpHelperView.resendCount++;
        OtpHelperEventListener listener = otpHelperView.eventListener;
        if (listener != null) {
            listener.onResendClicked();
        }
    }

    private static final void submitManualOtp(OTPHelperView otpHelperView) {
        ParameterChecks.checkNotNull(otpHelperView, "this$0");
        OtpHelperEventListener listener = otpHelperView.eventListener;
        if (listener != null) {
            // Sends the currently stored code with the "manual" tag; the timer path in
            // startAutoSubmitTimer uses "auto" instead.
            listener.onOtpSubmitted(otpHelperView.otpValue, "manual");
        }
    }

    /**
     * Stops the countdown, restores the submit button and received-code text, then tells the
     * listener; it returns true in every case so the long press counts as handled.
     */
    private static final boolean handleCancelAutoSubmit(OTPHelperView otpHelperView) {
        ParameterChecks.checkNotNull(otpHelperView, "this$0");
        otpHelperView.cancelAutoSubmitTimer();
        otpHelperView.showOtpReceived();
        OtpHelperEventListener listener = otpHelperView.eventListener;
        if (listener != null) {
            listener.onAutoSubmitCancelled();
            return true;
        }
        return true;
    }

    public final void setOTPHelperEventListener(OtpHelperEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Stores and shows the code, and stops the wait timer so no timeout is reported once a code
     * has arrived; it neither changes the panel nor starts auto-submit.
     */
    public final void setOtpValue(String otpValue) {
        ParameterChecks.checkNotNull(otpValue, "otpValue");
        this.otpValue = otpValue;
        TextView textView = this.otpText;
        if (textView != null) {
            textView.setText(otpValue);
        }
        CountDownTimer countDownTimer = this.resendTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // Every state stops a pending auto-submit. States 0 and 4 also stop the wait timer; other
    // unknown states do nothing more.
    public final void setState(int i) {
        this.state = i;
        cancelAutoSubmitTimer();
        // Value 1 waits, 2 auto-submits, 3 waits for a manual submit and 5 offers resend; 0 and 4
        // skip every panel change and leave the panels as they were.
        if (i != 0 && i != 4) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 5) {
                            return;
                        }
                        // State 5 hides the other two panels (8 is GONE, 0 is VISIBLE) and shows
                        // the not-detected one; the wait timer is left running.
                        View view10 = this.otpSubmitState;
                        if (view10 != null) {
                            view10.setVisibility(8);
                        }
                        View view11 = this.waitingForOtpState;
                        if (view11 != null) {
                            view11.setVisibility(8);
                        }
                        View view12 = this.otpNotDetectedState;
                        if (view12 != null) {
                            view12.setVisibility(0);
                        }
                        // Once resendCount reaches resendLimit the resend button is disabled and
                        // the message replaced; otherwise both are left alone, so a button
                        // disabled earlier is not re-enabled here.
                        if (this.resendLimit <= this.resendCount) {
                            Button button = this.resendOtpButton;
                            if (button != null) {
                                button.setEnabled(false);
                            }
                            TextView textView = this.selectOneMessage;
                            if (textView != null) {
                                textView.setText(R.string.dpay_resend_limit_reached);
                            }
                        }
                        return;
                    }
                    // State 3 shows the submit panel without a countdown, with the submit button
                    // visible and the cancel button hidden.
                    View view = this.otpNotDetectedState;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    View view2 = this.waitingForOtpState;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                    View view3 = this.otpSubmitState;
                    if (view3 != null) {
                        view3.setVisibility(0);
                    }
                    showOtpReceived();
                    return;
                }
                // State 2 shows the submit panel and starts a fresh auto-submit countdown; the
                // cancel at the top of this method keeps only one such timer alive.
                View view4 = this.otpNotDetectedState;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                View view5 = this.waitingForOtpState;
                if (view5 != null) {
                    view5.setVisibility(8);
                }
                View view6 = this.otpSubmitState;
                if (view6 != null) {
                    view6.setVisibility(0);
                }
                startAutoSubmitTimer();
                return;
            }
            // State 1 shows the waiting panel and restarts the wait timer.
            View view7 = this.otpNotDetectedState;
            if (view7 != null) {
                view7.setVisibility(8);
            }
            View view8 = this.otpSubmitState;
            if (view8 != null) {
                view8.setVisibility(8);
            }
            View view9 = this.waitingForOtpState;
            if (view9 != null) {
                view9.setVisibility(0);
            }
            startResendTimer();
            return;
        }
        // States 0 and 4 end here, stopping the wait timer but leaving each panel's visibility
        // unchanged.
        CountDownTimer countDownTimer = this.resendTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Shared by state 3 and a cancelled auto-submit: switches to manual submit, with the fixed
     * received message replacing the countdown text.
     */
    private final void showOtpReceived() {
        Button button = this.submitOtpButton;
        if (button != null) {
            button.setVisibility(0);
        }
        Button button2 = this.cancelAutoSubmitButton;
        if (button2 != null) {
            button2.setVisibility(8);
        }
        TextView textView = this.otpSubmitText;
        if (textView != null) {
            textView.setText(R.string.dpay_otp_received);
        }
    }

    /**
     * Seconds to wait in state 1, read only when that state starts its timer.
     */
    public final void setOtpWaitTimerValue(int i) {
        this.otpWaitTimer = i;
    }

    public final void setResendLimit(int i) {
        this.resendLimit = i;
    }

    public final int getState() {
        return this.state;
    }

    private final void cancelAutoSubmitTimer() {
        CountDownTimer countDownTimer = this.autoSubmitTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // Counts down and then submits the received OTP automatically.
    private final void startAutoSubmitTimer() {
        // Length is otpSubmitSeconds times 1000 in int arithmetic, ticking each second; with 5 it
        // runs 5000 ms, and a tick at 3990 ms left shows 3 because integer division rounds down.
        this.autoSubmitTimer = new CountDownTimer(this.otpSubmitSeconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                TextView otpSubmitText = OTPHelperView.this.otpSubmitText;
                if (otpSubmitText != null) {
                    otpSubmitText.setText(OTPHelperView.this.getResources().getString(R.string.dpay_otp_auto_submitting, Long.valueOf(seconds)));
                }
            }

            @Override
            public void onFinish() {
                // On finish the stored code is sent tagged "auto"; calling cancelAutoSubmitTimer
                // before this point prevents it.
                OtpHelperEventListener eventListener = OTPHelperView.this.eventListener;
                if (eventListener != null) {
                    eventListener.onOtpSubmitted(OTPHelperView.this.otpValue, "auto");
                }
            }
        }.start();
    }

    // Counts down the time to wait for the OTP before reporting a timeout.
    private final void startResendTimer() {
        // Cancels any earlier wait timer first, so repeated state 1 calls leave only one timeout
        // pending.
        cancelResendTimer();
        // A wait of 30 gives 30000 ms; a tick at 12500 ms left shows "(12s)".
        this.resendTimer = new CountDownTimer(this.otpWaitTimer * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                TextView otpTimerValue = OTPHelperView.this.otpTimerValue;
                if (otpTimerValue != null) {
                    otpTimerValue.setText(new StringBuilder().append('(').append(seconds).append("s)").toString());
                }
            }

            @Override
            public void onFinish() {
                // Reports the timeout only; the view does not switch panels on its own here.
                OtpHelperEventListener eventListener = OTPHelperView.this.eventListener;
                if (eventListener != null) {
                    eventListener.onOtpWaitTimeout();
                }
            }
        }.start();
    }

    /**
     * Lets the host stop the wait countdown without changing state; it does nothing if no wait
     * timer was started.
     */
    public final void cancelResendTimer() {
        CountDownTimer countDownTimer = this.resendTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
