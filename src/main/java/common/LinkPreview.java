/*
 * An immutable holder whose getters return the fields exactly as given. The one-argument
 * constructor builds a preview that has only a URL.
 */
package common;

/**
 * The preview of a link found in a chat message's text: its URL and, when the page gave them, its
 * title, description and image.
 */
public final class LinkPreview {
    private final String url;
    private final String title;
    private final String description;
    private final String image;

    public LinkPreview(String url) {
        this(url, null, null, null);
    }

    /**
     * None of the four arguments is checked, so any of them may be null, the URL included.
     */
    public LinkPreview(String url, String title, String description, String image) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
