package o;

/**
 * The task that a GiphyRequestProvider hands back for a request, typed by its response.
 */
public class RequestTask<T> {
}
