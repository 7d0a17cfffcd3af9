/*
 * Holds one HTTP answer's status, headers and body unchanged, except that the headers are copied
 * into a case-insensitive map.
 */
package com.instabug.library.networkv2;

import java.util.Map;
import java.util.TreeMap;

/**
 * The server's answer: status code, headers (names in any case) and body.
 */
public class RequestResponse {

    private final int responseCode;
    private final Map<String, String> headers;
    private final String responseBody;

    public RequestResponse(int responseCode, Map<String, String> headers, String responseBody) {
        this.responseCode = responseCode;
        // Lookups ignore case, so get("content-type") finds Content-Type; names that differ only
        // by case collapse into one entry, and a null map throws from putAll.
        this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.headers.putAll(headers);
        this.responseBody = responseBody;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
