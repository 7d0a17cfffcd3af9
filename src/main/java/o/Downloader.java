/*
 * Declares a single download operation, plus a static helper that fills in omitted trailing
 * arguments before calling it.
 */
package o;

import com.garmeza.feature.downloader.FileType;

public interface Downloader {
    public void download(String link, String type, String cookie, FileType fileType, String customName, DownloadStateListener customisedParams, boolean forceDownload);

    public final static class DownloadDefaults {
        /**
         * Bit 0x10 of n resets customName to null, 0x20 resets customisedParams to null and 0x40
         * sets forceDownload to false. For example, n = 0x30 clears both the name and the listener
         * but keeps the caller's forceDownload. A non-null object throws instead.
         */
        public static void download(Downloader downloader, String link, String type, String cookie, FileType fileType, String customName, DownloadStateListener customisedParams, boolean forceDownload, int n, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: download");
            }
            if ((n & 0x10) != 0) {
                customName = null;
            }
            if ((n & 0x20) != 0) {
                customisedParams = null;
            }
            if ((n & 0x40) != 0) {
                forceDownload = false;
            }
            downloader.download(link, type, cookie, fileType, customName, customisedParams, forceDownload);
        }
    }
}
