package o;

/**
 * Base of a request; keeps whether its response is to be parsed.
 */
public class BaseRequest {
    protected final boolean shouldParseResponse;

    public BaseRequest(boolean shouldParseResponse) {
        this.shouldParseResponse = shouldParseResponse;
    }
}
