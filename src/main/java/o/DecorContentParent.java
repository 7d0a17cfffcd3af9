package o;

/**
 * The parent that o.PlaybackEventCollector binds an appearance to.
 */
public interface DecorContentParent {
}
