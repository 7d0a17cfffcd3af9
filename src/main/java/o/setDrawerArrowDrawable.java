package o;

/**
 * The HTTP client service as the service module provides it.
 */
public interface setDrawerArrowDrawable extends HttpClient {
}
