/*
 * Starts a download request and reports its states to a listener; it can also stop it.
 */
package o;

import app.DownloadRequest;

public interface DownloadApi {
    void stop();

    void start(DownloadRequest request, DownloadStateListener updater);
}
