/*
 * Sends a Request over HttpURLConnection and reports either a RequestResponse or the last error to
 * the callbacks. doRequestOnSameThread runs the retry loop around send. send opens one connection,
 * writes the headers and body, and reads the answer as text or into a file, with resolveUrl
 * turning endpoints into full URLs. No state is kept between calls.
 */
package com.instabug.library.networkv2;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends requests over HTTP on the calling thread. Any answer from the server goes to onSucceeded,
 * whatever its status; a failure to reach it is retried, as is a 5xx answer, up to the given number
 * of attempts, and the last failure goes to onFailed. Endpoints resolve against the API base URL
 * in the settings.
 */
public class NetworkManager implements INetworkManager {

    @Override
    public void doRequestOnSameThread(int retries, Request request, Request.Callbacks callbacks) {
        // Zero or negative retries still send once; retries 3 means three attempts in total.
        int attempts = Math.max(1, retries);
        Throwable lastError = null;
        RequestResponse lastResponse = null;
        for (int attempt = 0; attempt < attempts; attempt++) {
            try {
                lastResponse = send(request);
                // Cleared so that a later success reports its response, not an earlier error.
                lastError = null;
                // Any status below 500 ends the loop; a 5xx that is left after the last attempt
                // still reaches onSucceeded.
                if (lastResponse.getResponseCode() < 500) {
                    break;
                }
            } catch (Exception e) {
                lastError = e;
                InstabugSDKLogger.e("IBG-Core", "Request to " + request.getUrl() + " failed: " + e.getMessage());
            }
        }
        if (callbacks == null) {
            return;
        }
        // Only the last attempt counts: a 503 then a timeout gives onFailed, while a timeout then
        // a 503 gives onSucceeded.
        if (lastError != null) {
            callbacks.onFailed(lastError);
        } else {
            callbacks.onSucceeded(lastResponse);
        }
    }

    private String resolveUrl(String url) throws IOException {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        String baseUrl = SettingsManager.getInstance().getApiBaseUrl();
        if (baseUrl == null) {
            throw new IOException("No API base URL is set");
        }
        // No separator is added, so an endpoint needs its own leading slash; a null url gives the
        // base URL alone, and a missing base URL throws, which is retried like a network error.
        return baseUrl + (url == null ? "" : url);
    }

    private RequestResponse send(Request request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(resolveUrl(request.getUrl())).openConnection();
        try {
            connection.setRequestMethod(request.getMethod());
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (!request.isDefaultParametersDisabled()) {
                connection.setRequestProperty("Accept", "application/json");
                connection.setRequestProperty("IBG-OS", "android");
            }
            // Set after the defaults, so a request header named Accept or IBG-OS replaces the
            // default value.
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.getBody() != null) {
                connection.setDoOutput(true);
                // Set after the request headers, so a body is always sent as application/json.
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.getBody().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The null key holds the status line and is skipped; a repeated header keeps only
                // its first value.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            // The error stream may be null when there is no body, and the body then stays null.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = null;
            File file = request.getFileToDownload();
            if (in != null) {
                try {
                    // Only answers below 400 go to the download file, and the body then holds the
                    // file's absolute path; error bodies are read as UTF-8 text.
                    if (file != null && code < 400) {
                        try (OutputStream out = new FileOutputStream(file)) {
                            copy(in, out);
                        }
                        body = file.getAbsolutePath();
                    } else {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        copy(in, out);
                        body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                    }
                } finally {
                    in.close();
                }
            }
            return new RequestResponse(code, headers, body);
        } finally {
            connection.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until the end of the stream; neither stream is closed here.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
