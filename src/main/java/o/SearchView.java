/*
 * Declares three queries and keeps no state; lookup returns an InstrumentAction for a target time.
 */
package o;

/** A seek map: whether it can seek, the duration it covers, and the seek points around a time. */
public interface SearchView {
    boolean hasValues();

    long getDefaultValue();

    InstrumentAction lookup(long target);
}
