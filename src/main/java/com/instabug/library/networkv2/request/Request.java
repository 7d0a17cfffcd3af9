/*
 * Represents an immutable request built through Builder, which defaults to GET with no body, no
 * download file, hasUuid true and default parameters on; NetworkManager reads these values to open
 * the connection.
 */
package com.instabug.library.networkv2.request;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request to the kit's server: a URL (or an endpoint under the server's base URL), a
 * method, headers, an optional body and an optional file to download the answer into.
 */
public class Request {

    /**
     * Results of a request: a response, or the failure that stopped it.
     */
    public interface Callbacks<T, K> {

        /**
         * NetworkManager passes a RequestResponse here for any status it receives, error codes
         * included.
         */
        void onSucceeded(T response);

        /**
         * Receives the last exception when the final attempt got no answer.
         */
        void onFailed(K error);
    }

    private final String url;
    private final String method;
    private final Map<String, String> headers;
    private final String body;
    private final File fileToDownload;
    private final boolean hasUuid;
    private final boolean disableDefaultParameters;

    private Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        // Copied, so headers added to the builder after build do not reach this request; insertion
        // order is kept.
        this.headers = new LinkedHashMap<>(builder.headers);
        this.body = builder.body;
        this.fileToDownload = builder.fileToDownload;
        this.hasUuid = builder.hasUuid;
        this.disableDefaultParameters = builder.disableDefaultParameters;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    public File getFileToDownload() {
        return fileToDownload;
    }

    public boolean hasUuid() {
        return hasUuid;
    }

    public boolean isDefaultParametersDisabled() {
        return disableDefaultParameters;
    }

    public static class Builder {
        private String url;
        private String method = "GET";
        /**
         * Adding the same name twice keeps the last value in the first position.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String body;
        private File fileToDownload;
        private boolean hasUuid = true;
        private boolean disableDefaultParameters;

        /**
         * An absolute URL, or an endpoint such as "/sessions" under the server's base URL.
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /**
         * NetworkManager sends a non-null body as UTF-8 with a JSON content type, whatever the
         * method.
         */
        public Builder body(String body) {
            this.body = body;
            return this;
        }

        /**
         * The answer is written here only for status codes below 400, and the response body then
         * holds the file's path.
         */
        public Builder fileToDownload(File file) {
            this.fileToDownload = file;
            return this;
        }

        public Builder hasUuid(boolean hasUuid) {
            this.hasUuid = hasUuid;
            return this;
        }

        /**
         * When true, NetworkManager does not add the Accept and IBG-OS headers.
         */
        public Builder disableDefaultParameters(boolean disable) {
            this.disableDefaultParameters = disable;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
