package common;

/**
 * The preview of a link found in a chat message's text.
 */
public final class LinkPreview {
    private final String url;

    public LinkPreview(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
