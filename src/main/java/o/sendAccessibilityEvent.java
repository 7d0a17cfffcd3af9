/*
 * Declares abstract accessors only: a subclass decides where the token and its two second counts
 * come from.
 */
package o;

/**
 * A stored installation entry as ExpiryChecker reads it: its auth token, when the token was made
 * and how long it lives (both in seconds).
 */
public abstract class sendAccessibilityEvent {
    public abstract String InstrumentAction();

    public abstract long ah$a();

    public abstract long Instrument();
}
