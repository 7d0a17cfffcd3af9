package app;

/**
 * The URL preview service that the app component binds.
 */
public interface HttpClientFactory extends o.UrlPreviewService {
}
