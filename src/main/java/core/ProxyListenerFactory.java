package core;

/**
 * Makes the listener that stands between the platform and the animation.
 */
public interface ProxyListenerFactory {
}
