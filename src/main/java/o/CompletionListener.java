/*
 * A callback with no arguments or result; DownloadManager passes one to its progress dialog.
 */
package o;

public interface CompletionListener {
    void run();
}
