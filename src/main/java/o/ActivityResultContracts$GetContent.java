/*
 * Immutable: title and message are fixed at construction and only read through the getters, so one
 * instance can be posted and shown without being changed in between.
 */
package o;

/**
 * An error to show on a page: its title and message. A page's presenter (NonNull) posts it and the
 * view shows it.
 */
public final class ActivityResultContracts$GetContent {
    private final String title;
    private final String message;

    public ActivityResultContracts$GetContent(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return this.title;
    }

    public String getMessage() {
        return this.message;
    }
}
