/*
 * Process-wide tracker that lets one listener be current at a time, with at most one pending
 * behind it. Listeners are held through weak references inside entries. updateStatus queues or
 * refreshes a listener, release and promotion hand control to the pending one, and a main-looper
 * handler delivers timeout messages keyed by entry. Each public method and the timeout handler
 * take one lock, and listener callbacks run while it is held.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class RequestTracker {
    private static RequestTracker instance;
    private Entry currentEntry;
    /**
     * Timeout messages carry the entry as obj, so removeCallbacksAndMessages(entry) cancels only
     * that entry's timeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new TimeoutCallback());
    private final Object lock = new Object();
    private Entry pendingEntry;

    class TimeoutCallback implements Handler.Callback {
        TimeoutCallback() {
        }

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    RequestTracker.this.handleTimeout((Entry) message.obj);
                    return true;
                default:
                    return false;
            }
        }
    }

    public interface Listener {
        void onActivated();

        void onStatusChanged(int i);
    }

    static class Entry {
        private int duration;
        private final WeakReference<Listener> listenerRef;

        Entry(int duration, Listener listener) {
            this.listenerRef = new WeakReference(listener);
            this.duration = duration;
        }

        boolean matches(Listener item) {
            // Compares by identity only; null never matches, and nothing matches once the
            // referenced listener has been collected.
            return item != null && this.listenerRef.get() == item;
        }
    }

    public static RequestTracker getInstance() {
        if (instance == null) {
            instance = new RequestTracker();
        }
        return instance;
    }

    private RequestTracker() {
    }

    public void updateStatus(int duration, Listener listener) {
        synchronized (this.lock) {
            // For the current listener, only the duration is replaced and the timeout restarted.
            if (isCurrent(listener)) {
                this.currentEntry.duration = duration;
                this.handler.removeCallbacksAndMessages(this.currentEntry);
                scheduleTimeout(this.currentEntry);
                return;
            }
            // A new listener replaces any earlier pending entry outright.
            if (isPending(listener)) {
                this.pendingEntry.duration = duration;
            } else {
                this.pendingEntry = new Entry(duration, listener);
            }
            // If the current listener is still reachable, it receives status 4 and the new entry
            // waits as pending; if there is no current entry or its listener was collected, the
            // pending entry is promoted at once.
            if (this.currentEntry == null || !dispatchStatus(this.currentEntry, 4)) {
                this.currentEntry = null;
                processPending();
                return;
            }
        }
    }

    public void setStatus(Listener item, int status) {
        synchronized (this.lock) {
            if (isCurrent(item)) {
                dispatchStatus(this.currentEntry, status);
            } else if (isPending(item)) {
                dispatchStatus(this.pendingEntry, status);
            }
        }
    }

    public void release(Listener listener) {
        synchronized (this.lock) {
            if (isCurrent(listener)) {
                // Releasing a pending or unknown listener changes nothing.
                this.currentEntry = null;
                if (this.pendingEntry != null) {
                    processPending();
                }
            }
        }
    }

    public void onResume(Listener listener) {
        synchronized (this.lock) {
            if (isCurrent(listener)) {
                scheduleTimeout(this.currentEntry);
            }
        }
    }

    public void onPause(Listener listener) {
        synchronized (this.lock) {
            if (isCurrent(listener)) {
                // Pausing cancels the timeout; a later onStart or onResume schedules a new full
                // timeout rather than the time that was left.
                this.handler.removeCallbacksAndMessages(this.currentEntry);
            }
        }
    }

    public void onStart(Listener listener) {
        synchronized (this.lock) {
            if (isCurrent(listener)) {
                scheduleTimeout(this.currentEntry);
            }
        }
    }

    public boolean isTracking(Listener listener) {
        boolean z;
        synchronized (this.lock) {
            z = isCurrent(listener) || isPending(listener);
        }
        return z;
    }

    private void processPending() {
        if (this.pendingEntry != null) {
            // Promotion calls onActivated but schedules no timeout; the timer starts with a later
            // onStart, onResume or updateStatus call. A collected listener leaves no current
            // entry.
            this.currentEntry = this.pendingEntry;
            this.pendingEntry = null;
            Listener listener = this.currentEntry.listenerRef.get();
            if (listener != null) {
                listener.onActivated();
            } else {
                this.currentEntry = null;
            }
        }
    }

    private static boolean dispatchStatus(Entry entry, int status) {
        Listener item = entry.listenerRef.get();
        if (item != null) {
            item.onStatusChanged(status);
            return true;
        }
        return false;
    }

    private boolean isCurrent(Listener listener) {
        return this.currentEntry != null && this.currentEntry.matches(listener);
    }

    private boolean isPending(Listener listener) {
        return this.pendingEntry != null && this.pendingEntry.matches(listener);
    }

    // A duration of -2 never times out; -1 uses the short timeout, otherwise the default
    private void scheduleTimeout(Entry entry) {
        // For example, a duration of 5000 times out after 5000 ms, -1 after 3000 ms, and 0 or -3
        // after the 6000 ms default.
        int timeout = entry.duration == -2 ? 1 : 0;
        if (timeout == 0) {
            timeout = 6000;
            if (entry.duration > 0) {
                timeout = entry.duration;
            } else if (entry.duration == -1) {
                timeout = 3000;
            }
            this.handler.removeCallbacksAndMessages(entry);
            this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, entry), (long) timeout);
        }
    }

    private void handleTimeout(Entry entry) {
        synchronized (this.lock) {
            // A timeout for an entry that has since been replaced is ignored; a live entry gets
            // status 2 but stays tracked.
            if (this.currentEntry == entry || this.pendingEntry == entry) {
                dispatchStatus(entry, 2);
            }
        }
    }
}
