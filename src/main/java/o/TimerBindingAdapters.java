/*
 * Static forwarders only: each passes its arguments unchanged to the countdown view or to
 * CountDownBindingAdapters and adds no logic of its own.
 */
package o;

import com.app.dream11.ui.CountDownTimerTextView;

import java.util.Date;

/**
 * The countdown binding adapter under the name that the team-share card's binding uses; it hands
 * on to {@link CountDownBindingAdapters#bindCountDownTimer}.
 */
public final class TimerBindingAdapters {

    private TimerBindingAdapters() {
    }

    /**
     * The arguments go straight through to bindCountDownTimer, which decides how endTime,
     * showSuffix and suffixText are shown.
     */
    public static void startCountdown(CountDownTimerTextView view, Date endTime, boolean showSuffix, String suffixText) {
        CountDownBindingAdapters.bindCountDownTimer(view, endTime, showSuffix, suffixText);
    }

    /** The listener hears when the countdown reaches its end date. */
    public static void setTimerListener(CountDownTimerTextView view, OnCountDownTimerListener listener) {
        // Sets the listener directly on the view, not through a binding adapter.
        view.setOnCountDownTimerListener(listener);
    }
}
