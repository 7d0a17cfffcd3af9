/*
 * One instance, made when the class loads, returns a final field through getDefaultUrl; nothing
 * here changes that field.
 */
package o;

/**
 * The url that a new StorylyShareConfig.Builder starts from. No share host is configured in
 * this app, so it is empty and a config gets its url through Builder.url.
 */
public final class ShareUrlProvider {
    private static final ShareUrlProvider INSTANCE = new ShareUrlProvider();
    private final String defaultUrl = "";

    /**
     * Always returns the same instance.
     */
    public static ShareUrlProvider getInstance() {
        return INSTANCE;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }
}
