/*
 * start() cancels any running transfer, reports START at once and runs a new Transfer on its own
 * thread; a shared lock makes a new transfer wait until the old thread has left its loop and
 * cleaned up, and the volatile cancelled flag both stops the read loop and drops reports already
 * posted but not yet delivered.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import app.DownloadRequest;

import com.garmeza.feature.downloader.DownloadState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Fetches a request's URL into its file path on a background thread, one download at a time.
 * Every state goes to the listener on the main thread: START, PROGRESS with the percentage done
 * (when the length is known), then COMPLETE, or ERROR when the transfer fails. stop() abandons
 * the running download; it reports nothing more and its partial file is deleted.
 */
public final class DefaultDownloadApi implements DownloadApi {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so a stop() on any thread sees the transfer that start() put here.
     */
    private volatile Transfer current;
    private final Object transferLock = new Object();

    @Override
    public void start(DownloadRequest request, DownloadStateListener updater) {
        stop();
        Transfer transfer = new Transfer(request, updater);
        this.current = transfer;
        transfer.report(DownloadState.START, "");
        new Thread(transfer, "file-download").start();
    }

    @Override
    public void stop() {
        Transfer transfer = this.current;
        // Clearing first means a second stop() or a later start() finds nothing left to cancel.
        this.current = null;
        if (transfer != null) {
            transfer.cancelled = true;
        }
    }

    private final class Transfer implements Runnable {
        private final DownloadRequest request;
        private final DownloadStateListener listener;
        volatile boolean cancelled;

        Transfer(DownloadRequest request, DownloadStateListener listener) {
            this.request = request;
            this.listener = listener;
        }

        void report(DownloadState state, String progress) {
            mainHandler.post(() -> {
                // Checked when the post runs, not when queued, so progress queued before stop() is
                // dropped too.
                if (!cancelled) {
                    listener.onStateChanged(state, progress);
                }
            });
        }

        @Override
        public void run() {
            // Transfers run one at a time: a new thread blocks here until the previous one has
            // finished writing or deleting its file.
            synchronized (transferLock) {
                transfer();
            }
        }

        private void transfer() {
            File file = new File(request.getFilePath());
            try {
                File folder = file.getParentFile();
                if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("Cannot create " + folder);
                }
                URLConnection connection = new URL(request.getUrl()).openConnection();
                // -1 when the server gives no length, which turns progress reporting off.
                long length = connection.getContentLengthLong();
                long done = 0;
                int percent = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while (!cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Progress is sent only when the whole percentage changes: 2,500 of 10,000
                        // bytes gives 25, and further reads staying below 26% send nothing.
                        if (length > 0 && (int) (done * 100 / length) != percent) {
                            percent = (int) (done * 100 / length);
                            report(DownloadState.PROGRESS, String.valueOf(percent));
                        }
                    }
                }
                if (cancelled) {
                    file.delete();
                } else {
                    report(DownloadState.COMPLETE, "");
                }
            } catch (IOException e) {
                // A failed transfer deletes whatever was written before reporting ERROR; a folder
                // that cannot be created takes this path too.
                file.delete();
                report(DownloadState.ERROR, "");
            }
        }
    }
}
