/*
 * Data binding adapters that push an end time, suffix settings and a finish listener onto a
 * CountDownTimerTextView from layout attributes.
 */
package o;

import androidx.databinding.BindingAdapter;

import com.app.dream11.ui.CountDownTimerTextView;

import java.util.Date;

public final class CountDownBindingAdapters {
    @BindingAdapter(requireAll = false, value = {"endTimeForCountDown", "shouldAddSuffix", "suffixText"})
    public static final void bindCountDownTimer(com.app.dream11.ui.CountDownTimerTextView view,  Date date,  Boolean shouldAdd,  String suffixText) {
        // Because requireAll is false, any attribute may be missing, so each argument is applied
        // only when non-null; the suffix flag is set before the end time starts the countdown, and
        // the suffix text is set afterwards.
        if (shouldAdd != null) {
            boolean z = shouldAdd.booleanValue();
            if (view != null) {
                view.setShouldShowSuffix(z);
            }
        }
        if (date != null) {
            if (view != null) {
                view.setEndTime(date);
            }
            if (view != null) {
                view.startCountDown();
            }
        }
        if (suffixText != null && view != null) {
            view.setSuffixText(suffixText);
        }
    }

    @BindingAdapter({"timerEndListener"})
    public static final void bindTimerEndListener(com.app.dream11.ui.CountDownTimerTextView view,  CountDownTimerListener listener) {
        if (view != null) {
            view.setOnCountDownTimerListener(listener);
        }
    }
}
