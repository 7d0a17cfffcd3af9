package o;

/**
 * A listener that o.PlaybackEventCollector is attached to, started or stopped with.
 */
public interface ContentFrameLayout$OnAttachListener {
}
