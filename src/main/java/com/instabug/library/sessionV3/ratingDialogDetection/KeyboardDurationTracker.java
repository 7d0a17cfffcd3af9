/*
 * Sums how long the on-screen keyboard stays open, fed by visibility callbacks from a
 * KeyboardInsetsListener that it creates through the provider. An open event stores its timestamp
 * as the start; a close event adds close minus start to the running total and clears the start, so
 * a close with no prior open adds nothing. getKeyboardDuration reports the total, or null when it
 * is zero or less, and reset detaches the listener and clears all state. The listener is held only
 * through a weak reference.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

import java.lang.ref.WeakReference;

import o.NullChecks;
import kotlin.Unit;

public final class KeyboardDurationTracker implements KeyboardDurationProvider, KeyboardCallback {

    private final KeyboardListenerProvider listenerProvider;
    /**
     * Weak, so the tracker's reference does not keep the listener alive; attachKeyboardListener
     * makes a new one once it has been collected.
     */
    private WeakReference keyboardListener;
    /**
     * Start of the current open period; null while the keyboard is closed or after a close has
     * been counted.
     */
    private Long keyboardStartMicros;
    private long keyboardDurationTotal;

    public KeyboardDurationTracker(KeyboardListenerProvider keyboardEventListenerProvider) {
        NullChecks.checkNotNullParameter(keyboardEventListenerProvider, "keyboardEventListenerProvider");
        this.listenerProvider = keyboardEventListenerProvider;
    }

    @Override
    public Long getKeyboardDuration() {
        long totalDuration = this.keyboardDurationTotal;
        // A total of zero means nothing was accumulated, so callers get null rather than 0.
        return totalDuration > 0 ? totalDuration : null;
    }

    public void setKeyboardStartMicros(Long keyboardStartMicros) {
        this.keyboardStartMicros = keyboardStartMicros;
    }

    @Override
    public void reset() {
        if (this.keyboardListener != null) {
            KeyboardInsetsListener keyboardDetector = (KeyboardInsetsListener) this.keyboardListener.get();
            if (keyboardDetector != null) {
                keyboardDetector.detachListener();
            }
        }
        this.keyboardListener = null;
        this.keyboardStartMicros = null;
        this.keyboardDurationTotal = 0L;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isOpen, long timestamp) {
        if (isOpen) {
            // A second open before a close overwrites the start, so only the latest open counts.
            this.setKeyboardStartMicros(timestamp);
        } else {
            accumulateKeyboardDuration(timestamp);
        }
    }

    @Override
    public void attachKeyboardListener(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        KeyboardInsetsListener keyboardListener = null;
        if (this.keyboardListener != null) {
            WeakReference keyboardListenerRef = this.keyboardListener;
            if (keyboardListenerRef != null) {
                keyboardListener = (KeyboardInsetsListener) keyboardListenerRef.get();
            }
        }
        if (keyboardListener == null) {
            // A listener is created only when none exists or the old one was collected; while one
            // is alive, calls with another activity keep it on its original activity.
            this.keyboardListener = new WeakReference(this.listenerProvider.createKeyboardListener(activity, this));
        }
    }

    private Unit accumulateKeyboardDuration(long timestamp) {
        Unit result = null;
        if (this.keyboardStartMicros != null) {
            Number start = this.keyboardStartMicros;
            long startTime = start != null ? start.longValue() : 0L;
            long startTimeEnd = startTime;
            // A start of 0 or less counts as missing, so nothing is added and the start stays set;
            // for example, an open at 1000 and a close at 4500 add 3500.
            Long startTimeForComparison = startTimeEnd > 0L ? startTimeEnd : null;
            if (startTimeForComparison != null) {
                long startTimeComputed = startTimeForComparison;
                this.keyboardDurationTotal += timestamp - startTimeComputed;
                this.setKeyboardStartMicros(null);
                result = Unit.INSTANCE;
            }
        }
        // Returns Unit when a duration was added and null otherwise; the only caller ignores the
        // value.
        return result;
    }
}
