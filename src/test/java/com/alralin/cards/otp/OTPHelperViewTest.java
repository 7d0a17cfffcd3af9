/*
 * Exercises OTPHelperView's state changes through setState with bare numbers and records every
 * listener callback as a string, so order and arguments can be compared as one list. Timers run on
 * the paused main looper, so idling it for simulated seconds fires the countdowns. As the tests
 * show, setState(2) starts an auto-submit countdown, setState(1) starts an OTP wait with a
 * timeout, setState(3) offers manual submit and setState(5) offers resend.
 */
package com.alralin.cards.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shared.OtpHelperEventListener;
import shared.R;

@RunWith(RobolectricTestRunner.class)
public class OTPHelperViewTest {
    /**
     * A new view is built in setUp for each test, and JUnit makes a new instance per test, so
     * events starts empty every time.
     */
    private OTPHelperView view;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        view = new OTPHelperView(RuntimeEnvironment.getApplication());
        view.setOTPHelperEventListener(new OtpHelperEventListener() {
            @Override public void onEnterManuallyClicked() { events.add("manual"); }
            @Override public void onManualEntrySelected() { events.add("manualAgain"); }
            @Override public void onResendClicked() { events.add("resend"); }
            // how is recorded as given; the tests expect manual for a clicked submit and auto for
            // the countdown.
            @Override public void onOtpSubmitted(String otp, String how) { events.add("submit:" + otp + ":" + how); }
            @Override public void onAutoSubmitCancelled() { events.add("cancelled"); }
            @Override public void onOtpWaitTimeout() { events.add("timeout"); }
        });
    }

    @Test
    public void receivedOtpIsSubmittedByHandOrAutomatically() {
        view.setOtpValue("123456");
        view.setState(3);
        // Choosing manual entry is reported before the submit, and the submit then carries the OTP
        // with how set to manual.
        view.findViewById(R.id.enter_otp_manually).performClick();
        view.findViewById(R.id.submit_otp).performClick();
        assertEquals(List.of("manual", "submit:123456:manual"), events);

        events.clear();
        // With a 2 s countdown, idling 3 simulated seconds is enough for the auto-submit to fire
        // once.
        view.setOtpSubmitSeconds(2);
        view.setState(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("submit:123456:auto"), events);
    }

    @Test
    public void longPressCancelStopsAutoSubmit() {
        view.setOtpValue("999");
        view.setState(2);
        // performLongClick returns true only if a long-click listener consumed it; after 10 s only
        // the cancel was reported, and the manual submit button is shown instead.
        assertTrue(view.findViewById(R.id.btn_cancel_auto_submit).performLongClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of("cancelled"), events);
        assertEquals(View.VISIBLE, view.findViewById(R.id.submit_otp).getVisibility());
    }

    @Test
    public void leavingOrReenteringAutoSubmitStopsTheEarlierCountdown() {
        view.setOtpValue("111");
        // Entering state 2 twice and then 3 must leave no countdown running, so neither earlier
        // run submits within 10 s.
        view.setState(2);
        view.setState(2);
        view.setState(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(events.isEmpty());
    }

    @Test
    public void waitTimesOutUnlessOtpArrives() {
        // A 5 s wait with 6 s idled passes the timeout exactly once.
        view.setOtpWaitTimerValue(5);
        view.setState(1);
        assertEquals(View.VISIBLE, view.findViewById(R.id.waiting_for_otp_state).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(List.of("timeout"), events);

        events.clear();
        view.setState(1);
        // Setting an OTP during the wait stops its timer, so no timeout follows.
        view.setOtpValue("42");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(events.isEmpty());
    }

    @Test
    public void resendIsDisabledOnceTheLimitIsReached() {
        // With a limit of 1, one resend click uses it up; re-entering state 5 after the click is
        // what disables the button and shows the limit message.
        view.setResendLimit(1);
        view.setState(5);
        Button resend = view.findViewById(R.id.resend_otp);
        assertTrue(resend.isEnabled());
        resend.performClick();
        view.setState(5);
        assertEquals(List.of("resend"), events);
        assertFalse(resend.isEnabled());
        assertEquals(view.getContext().getString(R.string.dpay_resend_limit_reached),
                ((TextView) view.findViewById(R.id.select_one_msg)).getText().toString());
    }
}
