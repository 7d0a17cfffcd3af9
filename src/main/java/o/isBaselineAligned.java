package o;

/**
 * Holds the instrument items that o.PlaybackEventCollector is told of.
 */
public interface isBaselineAligned {
    /** One instrument item: a list of them and the current one are handed on together. */
    interface Instrument {
    }
}
