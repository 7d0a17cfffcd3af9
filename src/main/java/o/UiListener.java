package o;

/**
 * The app's UI side as the analytics trackers are handed it.
 */
public interface UiListener {
}
