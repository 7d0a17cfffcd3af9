package o;

import com.app.dream11.ui.CountDownTimerTextView;

import java.util.Date;

/**
 * Countdown binding adapters: a bound end time (re)starts the view's countdown.
 */
public final class TimerBindingAdapters {

    private TimerBindingAdapters() {
    }

    /**
     * Counts down to endTime, with or without the "left" suffix (suffixText replaces it when
     * given); a null end time leaves the countdown as it is.
     */
    public static void startCountdown(CountDownTimerTextView view, Date endTime, boolean showSuffix, String suffixText) {
        view.setShouldShowSuffix(showSuffix);
        if (suffixText != null) {
            view.setSuffixText(suffixText);
        }
        view.setEndTime(endTime);
    }
}
