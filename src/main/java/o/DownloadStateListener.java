/*
 * A single-method listener for download steps, with progress passed as text.
 */
package o;

import com.garmeza.feature.downloader.DownloadState;

/**
 * Told of each step of a download; progress is the percentage done for PROGRESS, else empty.
 */
public interface DownloadStateListener {
    void onStateChanged(DownloadState downloadState, String progress);
}
