package o;

/**
 * One of the listener types that o.PlaybackEventCollector joins.
 */
public interface DialogTitle {
}
