package o;

/**
 * A handler that takes a promotion banner's clicks over from the presenter when set.
 */
public interface BannerClickListener {
}
