/*
 * Coordinates timed messages so that at most one is current and at most one waits as next. show
 * queues a callback and asks the current one to dismiss. The owner then calls handleDismissed,
 * which promotes the queued record and calls onShown. Timeouts are main-looper messages whose obj
 * is the record, so the record also serves as the token for removing them. Callbacks are held
 * weakly, and current and next are only touched while holding lock.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class TimedMessageManager {
    private static TimedMessageManager instance;
    private TimedMessageRecord next;
    private final Handler handler;
    private final Object lock = new Object();
    private TimedMessageRecord current;

    public interface Callback {
        void onDismissed(int i);

        void onShown();
    }

    public static TimedMessageManager getInstance() {
        if (instance == null) {
            instance = new TimedMessageManager();
        }
        return instance;
    }

    private TimedMessageManager() {
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what != 0) {
                    return false;
                }
                TimedMessageManager.this.handleTimeout((TimedMessageRecord) message.obj);
                return true;
            }
        });
    }

    public void show(int i, Callback callback) {
        synchronized (this.lock) {
            // Showing the current callback again only updates its duration and restarts its timer.
            if (isCurrent(callback)) {
                this.current.duration = i;
                this.handler.removeCallbacksAndMessages(this.current);
                scheduleTimeout(this.current);
                return;
            }
            // Only one record can wait. A different callback replaces any earlier queued one, and
            // the replaced one is never shown.
            if (isNext(callback)) {
                this.next.duration = i;
            } else {
                this.next = new TimedMessageRecord(i, callback);
            }
            TimedMessageRecord timedMessageRecord = this.current;
            // If the current callback is still alive, it gets onDismissed(4) and next waits for
            // handleDismissed. If there is no current record, or its callback was collected, next
            // is shown at once.
            if (timedMessageRecord != null && dismissRecord(timedMessageRecord, 4)) {
            } else {
                this.current = null;
                showNext();
            }
        }
    }

    /**
     * Only notifies the callback; current and next stay as they are until handleDismissed.
     */
    public void dismiss(Callback callback, int i) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                dismissRecord(this.current, i);
            } else if (isNext(callback)) {
                dismissRecord(this.next, i);
            }
        }
    }

    public void handleDismissed(Callback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                this.current = null;
                if (this.next != null) {
                    showNext();
                }
            }
        }
    }

    public void restartTimeout(Callback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(this.current);
            }
        }
    }

    /**
     * Removes pending timeout messages for the current record. resumeTimeout and restartTimeout
     * later schedule the full duration again, not the remainder.
     */
    public void pauseTimeout(Callback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                this.handler.removeCallbacksAndMessages(this.current);
            }
        }
    }

    public void resumeTimeout(Callback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(this.current);
            }
        }
    }

    public boolean isShowing(Callback callback) {
        boolean z;
        synchronized (this.lock) {
            z = isCurrent(callback) || isNext(callback);
        }
        return z;
    }

    /**
     * Does not schedule a timeout. That comes from show on the current callback, restartTimeout or
     * resumeTimeout. If the queued callback was collected, current is cleared and nothing shows.
     */
    private void showNext() {
        TimedMessageRecord timedMessageRecord = this.next;
        if (timedMessageRecord != null) {
            this.current = timedMessageRecord;
            this.next = null;
            Callback callback = (Callback) timedMessageRecord.callbackRef.get();
            if (callback != null) {
                callback.onShown();
            } else {
                this.current = null;
            }
        }
    }

    /**
     * Returns false when the callback has been collected. show treats that as no current message
     * to wait for.
     */
    private static boolean dismissRecord(TimedMessageRecord timedMessageRecord, int i) {
        Callback callback = (Callback) timedMessageRecord.callbackRef.get();
        if (callback != null) {
            callback.onDismissed(i);
            return true;
        }
        return false;
    }

    private boolean isCurrent(Callback callback) {
        TimedMessageRecord timedMessageRecord = this.current;
        return timedMessageRecord != null && timedMessageRecord.matches(callback);
    }

    private boolean isNext(Callback callback) {
        TimedMessageRecord timedMessageRecord = this.next;
        return timedMessageRecord != null && timedMessageRecord.matches(callback);
    }

    /**
     * Positive durations are milliseconds. -1 gives 3000 ms, and any other value of 0 or below
     * gives 6000 ms; for example, 0 gives 6000.
     */
    private void scheduleTimeout(TimedMessageRecord timedMessageRecord) {
        int i;
        // A duration of -2 is never timed out.
        if (timedMessageRecord.duration == -2) {
            return;
        }
        if (timedMessageRecord.duration > 0) {
            i = timedMessageRecord.duration;
        } else {
            i = timedMessageRecord.duration == -1 ? 3000 : 6000;
        }
        this.handler.removeCallbacksAndMessages(timedMessageRecord);
        Handler handler = this.handler;
        handler.sendMessageDelayed(Message.obtain(handler, 0, timedMessageRecord), i);
    }

    private void handleTimeout(TimedMessageRecord timedMessageRecord) {
        synchronized (this.lock) {
            // A timeout for a record that is no longer current or next is ignored. Otherwise the
            // callback gets onDismissed(2).
            if (this.current == timedMessageRecord || this.next == timedMessageRecord) {
                dismissRecord(timedMessageRecord, 2);
            }
        }
    }

    static class TimedMessageRecord {
        private final WeakReference<Callback> callbackRef;
        private int duration;

        boolean matches(Callback callback) {
            // A null callback never matches, and neither does a record whose reference was
            // cleared.
            return callback != null && this.callbackRef.get() == callback;
        }

        TimedMessageRecord(int i, Callback callback) {
            this.callbackRef = new WeakReference<>(callback);
            this.duration = i;
        }
    }
}
