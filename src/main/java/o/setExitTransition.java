package o;

/**
 * Holds one of the listener types that o.PlaybackEventCollector joins.
 */
public interface setExitTransition {
    interface InstrumentAction {
    }
}
