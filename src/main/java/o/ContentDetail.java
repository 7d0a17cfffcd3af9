package o;

/**
 * The detail of the content that the live-stream controls show, with its status.
 */
public class ContentDetail {

    /**
     * The status of the content that the live-stream controls show.
     */
    public static class Status {
    }
}
