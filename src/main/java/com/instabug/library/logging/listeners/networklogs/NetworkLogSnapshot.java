/*
 * Holds one captured request's URL, headers, body and response in read-only fields; a listener
 * changes a log by building a new snapshot.
 */
package com.instabug.library.logging.listeners.networklogs;

import java.util.Map;

/**
 * What the app's network-log listener sees of a request and may hand back changed, as a new snapshot.
 */
public class NetworkLogSnapshot {

    private final String url;
    /**
     * The header maps are kept as passed, not copied, and the getters return those same maps, so
     * changes made to them show through the snapshot.
     */
    private final Map<String, String> requestHeaders;
    private final String requestBody;
    private final Map<String, String> responseHeaders;
    private final String response;

    /**
     * Any argument may be null; the constructor checks nothing.
     */
    public NetworkLogSnapshot(String url, Map<String, String> requestHeaders, String requestBody,
                              Map<String, String> responseHeaders, String response) {
        this.url = url;
        this.requestHeaders = requestHeaders;
        this.requestBody = requestBody;
        this.responseHeaders = responseHeaders;
        this.response = response;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponse() {
        return response;
    }
}
