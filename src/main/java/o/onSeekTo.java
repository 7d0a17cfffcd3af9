package o;

/**
 * A Lottie content that modifies the shapes of its group rather than drawing.
 */
public interface onSeekTo extends onAddQueueItem {
}
