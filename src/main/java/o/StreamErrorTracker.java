/*
 * Logs a warning through the app logger for a stream-server answer whose status is 400 or above,
 * or whose error type is not NA.
 */
package o;

import android.util.Log;

/**
 * Tracks the answers of the stream server: an answer with an error status or an X-ERROR-Type header
 * is logged as a warning with its URL, status, error type and headers.
 */
public final class StreamErrorTracker {
    public static final Companion Companion = new Companion();

    private StreamErrorTracker() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void trackResponse(String url, String headers, int responseCode, String errorType) {
            // Either condition is enough: 200 with "NA" is not logged, 200 with any other type is,
            // and a null errorType also counts as not NA.
            if (responseCode >= 400 || !"NA".equals(errorType)) {
                AppLogManager.getInstance().getLogger().log(Log.WARN, "StreamErrorTracker",
                        url + " " + responseCode + " " + errorType + " " + headers);
            }
        }
    }
}
