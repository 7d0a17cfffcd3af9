/*
 * A single-method callback, so a lambda can stand for it; the date argument may be null.
 */
package o;

import java.util.Date;

/**
 * Told once when a countdown reaches its end, with the end time it was given (null when only an
 * epoch was set).
 */
public interface OnCountDownTimerListener {
    void onTimerCompleted(Date endTime);
}
