package o;

/**
 * Listener that a screen hands to its promotion banner; the banner view reports its flow states
 * to it.
 */
public interface BannerListener extends FlowStateListener {
}
