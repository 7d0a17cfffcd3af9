/*
 * Keeps the type, query, headers, url and body of one request. Each argument marked in the mask is
 * replaced by its default.
 */
package app;

import com.dream.sports.pluggermodule.network.RequestType;

import java.util.Collections;
import java.util.Map;

/**
 * One call to a module's server. The last argument is a mask of the arguments left to their
 * defaults, one bit each in order (bit 0 the type): empty query and headers, no flags, the type's
 * own address (a null url), no body and no tag. The flags and the tag are not read here.
 */
public final class NetworkRequest {
    private final RequestType type;
    private final Map<String, String> query;
    private final Map<String, String> headers;
    private final String url;
    private final Object body;

    public NetworkRequest(RequestType type, Map<String, String> query, Map<String, String> headers,
            boolean signed, boolean cached, String url, Object body, boolean retried, Object tag,
            int defaultsMask) {
        this.type = type;
        // A null query also becomes the empty map, so getQuery never returns null. For example,
        // mask 6 sets the bits 2 and 4, so query and headers are both empty whatever was passed.
        this.query = (defaultsMask & 2) != 0 || query == null ? Collections.emptyMap() : query;
        this.headers = (defaultsMask & 4) != 0 || headers == null ? Collections.emptyMap() : headers;
        // Unlike the two maps, url and body keep a passed null when their bits are clear.
        this.url = (defaultsMask & 32) != 0 ? null : url;
        this.body = (defaultsMask & 64) != 0 ? null : body;
    }

    public RequestType getType() {
        return type;
    }

    /**
     * A map passed in is kept, not copied, so the caller's later changes show here; the empty
     * default map is immutable.
     */
    public Map<String, String> getQuery() {
        return query;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public Object getBody() {
        return body;
    }
}
