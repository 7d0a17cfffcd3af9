/*
 * Callback for reporting a download's state with an optional message, plus a static helper that
 * fills in an omitted message.
 */
package app;

import com.garmeza.feature.downloader.DownloadState;

public interface DownloadStateUpdater {
    public void updateState(DownloadState state, String message);

    public static final class DefaultImpls {
        /**
         * Fills in defaulted arguments: when bit 2 of mask is set the message is replaced by null,
         * so mask 2 turns updateState(updater, s, "x", 2, null) into updater.updateState(s, null).
         * A non-null marker is rejected.
         */
        public static void updateState(DownloadStateUpdater updater, DownloadState downloadState, String message, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateState");
            }
            String resolvedMessage = (mask & 2) != 0 ? null : message;
            updater.updateState(downloadState, resolvedMessage);
        }
    }

}
