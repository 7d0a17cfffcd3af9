package o;

/**
 * Listener that a screen hands to its promotion banner.
 */
public interface BannerListener {
}
