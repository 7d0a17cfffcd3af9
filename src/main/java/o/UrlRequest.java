/*
 * Sends one HTTPS GET request and returns its status code and body as a TransitionKt. Headers are
 * collected through addHeader before execute is called. execute builds the final URL by appending
 * URL-encoded query parameters to the base URL, logs it, opens the connection with the headers,
 * then reads the whole body as UTF-8. The stream and connection are released in a finally block
 * whether the call succeeds or throws.
 */
package o;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class UrlRequest
{
    private final String url;
    /**
     * Stored as given and read at execute time, so it must be non-null then. Parameters appear in
     * the map's own iteration order.
     */
    private final Map<String, String> queryParams;
    /**
     * Empty until addHeader is called; a repeated key keeps only the last value, since put
     * replaces it.
     */
    private final Map<String, String> headers;
    
    public UrlRequest(final String url, final Map<String, String> queryParams) {
        this.url = url;
        this.queryParams = queryParams;
        this.headers = new HashMap<String, String>();
    }
    
    /**
     * Reads in 8192-char chunks until read returns -1, appending only the count actually read,
     * because a read may fill part of the buffer. The stream is left open; execute closes it.
     */
    private static String readStream(final InputStream inputStream) throws IOException {
        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        final char[] array = new char[8192];
        final StringBuilder sb = new StringBuilder();
        while (true) {
            final int read = bufferedReader.read(array);
            if (read == -1) {
                break;
            }
            sb.append(array, 0, read);
        }
        return sb.toString();
    }
    
    private static String buildUrl(final String baseUrl, final Map<String, String> map) throws UnsupportedEncodingException {
        final String query = encodeParams(map);
        if (query.isEmpty()) {
            return baseUrl;
        }
        if (baseUrl.contains("?")) {
            String suffix;
            if (baseUrl.endsWith("&")) {
                suffix = query;
            }
            else {
                final StringBuilder sb = new StringBuilder();
                sb.append("&");
                sb.append(query);
                suffix = sb.toString();
            }
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(baseUrl);
            sb2.append(suffix);
            return sb2.toString();
        }
        final StringBuilder sb3 = new StringBuilder();
        sb3.append(baseUrl);
        sb3.append("?");
        sb3.append(query);
        return sb3.toString();
    }
    
    private static String encodeParams(final Map<String, String> map) throws UnsupportedEncodingException {
        final StringBuilder sb = new StringBuilder();
        final Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        // No parameters: an empty query leaves the URL unchanged
        if (!iterator.hasNext()) {
            return "";
        }
        // Only values are URL-encoded; keys are written raw. A null value produces "key=" with
        // nothing after it. The first pair has no separator, and each later pair is prefixed with
        // "&".
        final Map.Entry<String, String> entry = iterator.next();
        sb.append(entry.getKey());
        sb.append("=");
        String value;
        if (entry.getValue() == null) {
            value = "";
        }
        else {
            value = URLEncoder.encode(entry.getValue(), "UTF-8");
        }
        sb.append(value);
        while (iterator.hasNext()) {
            final Map.Entry<String, String> entry2 = iterator.next();
            sb.append("&");
            sb.append(entry2.getKey());
            sb.append("=");
            String value2;
            if (entry2.getValue() == null) {
                value2 = "";
            }
            else {
                value2 = URLEncoder.encode(entry2.getValue(), "UTF-8");
            }
            sb.append(value2);
        }
        return sb.toString();
    }
    
    /**
     * Returns this so calls can be chained before execute.
     */
    public UrlRequest addHeader(final String key, final String value) {
        this.headers.put(key, value);
        return this;
    }
    
    public TransitionKt execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        try {
            final String requestUrl = buildUrl(this.url, this.queryParams);
            final StringBuilder sb = new StringBuilder();
            sb.append("GET Request URL: ");
            sb.append(requestUrl);
            DebugLogger.getInstance().log(sb.toString());
            // The cast requires an https URL; an http URL yields a plain HttpURLConnection and a
            // ClassCastException.
            httpsURLConnection = (HttpsURLConnection)new URL(requestUrl).openConnection();
            // Both timeouts are in milliseconds, giving 10 seconds for connecting and 10 for each
            // read.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (final Map.Entry<String, String> entry : this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            httpsURLConnection.connect();
            final int responseCode = httpsURLConnection.getResponseCode();
            // For status codes of 400 or higher, HttpURLConnection's getInputStream throws, so
            // such responses surface as IOException rather than as a TransitionKt.
            inputStream = httpsURLConnection.getInputStream();
            String body = null;
            // body stays null when no stream was returned, so callers must accept a null body
            // alongside a valid status code.
            if (inputStream != null) {
                body = readStream(inputStream);
            }
            return new TransitionKt(responseCode, body);
        }
        finally {
            // Closes the stream before disconnecting; both steps run on success and on any
            // exception, and nulls are skipped when the failure came earlier.
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }
}
