package o;

/**
 * A Lottie element that a key path can reach; content that is also such an element is
 * DrawableContent.
 */
public interface onPlaybackPositionUpdate {
}
