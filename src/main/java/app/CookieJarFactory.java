package app;

/**
 * The HTTP client service that the app component binds.
 */
public interface CookieJarFactory extends o.setDrawerArrowDrawable {
}
