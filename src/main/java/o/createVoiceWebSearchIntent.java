/*
 * Mutable holder for one long, read and written directly through value.
 */
package o;

public final class createVoiceWebSearchIntent {
    public long value;
}
