/*
 * Holds public, mutable settings for a request on a URL: two timeouts, a retry limit, a progress
 * weight, a file and params, plus three callbacks for the response status and headers, progress
 * counts and the final result.
 */
package o;

import com.facebook.react.bridge.ReadableMap;

import java.io.File;
import java.net.URL;
import java.util.Map;

public class setDragState {
    public interface ResponseListener {
        void onResponse(int statusCode, long contentLength, Map<String, String> responseHeaders);
    }

    public interface ProgressListener {
        void onProgress(long downloaded, long total);
    }

    public interface CompletionCallback {
        void onComplete(isCapturedViewUnder result);
    }

    public URL url;
    public int readTimeout;
    public int connectTimeout;
    public int maxRetries;
    public float progressWeight;
    public File file;
    public ReadableMap params;
    public CompletionCallback completionCallback;
    public ProgressListener progressListener;
    public ResponseListener responseListener;
}
