package o;

/**
 * A service of the component provider; nothing in the build calls it yet, so the app component
 * binds no implementation for it.
 */
public interface UrlPreviewService extends selectTab {
}
