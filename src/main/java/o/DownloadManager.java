/*
 * Runs downloads. It builds a DownloadRequest, stores it in a field, and starts it through the
 * DownloadApi with either the caller's listener or the internal progressUpdater. progressUpdater
 * drives a DownloadProgressDialog from the state callbacks. START shows the dialog with
 * completionListener. PROGRESS updates the text. CANCEL and ERROR dismiss the dialog and stop the
 * API. COMPLETE dismisses the dialog and passes the file path, name and type to
 * DownloadCompletionHandler. Those callbacks read the stored request, so download() must set it
 * before any state arrives.
 */
package o;

import android.content.Context;

import app.DownloadRequest;

import com.garmeza.feature.downloader.DownloadState;
import com.garmeza.feature.downloader.FileType;

public final class DownloadManager implements DownloadApi, Downloader {
    public static final Factory FACTORY = new Factory((byte) 0);
    /**
     * Set by each download() call, which replaces the previous request. Read by progressUpdater on
     * START and COMPLETE; it stays null until the first download.
     */
    private DownloadRequest request;
    private final Context context;
    private final DownloadProgressDialog progressReporter;
    private final DownloadApi api;
    /**
     * Used only when download() receives a null listener.
     */
    private final DownloadStateListener progressUpdater = new DownloadStateListener() {
        @Override
        public void onStateChanged(DownloadState downloadState, String progress) {
            addFragmentOnAttachListener.Instrument(downloadState, "state");
            DownloadRequest currentRequest = null;
            switch (downloadState) {
                case START: {
                    DownloadManager manager = DownloadManager.this;
                    DownloadRequest startedRequest = manager.request;
                    // With no stored request, InstrumentAction is called with the field name and a
                    // null request is passed on.
                    if (startedRequest == null) {
                        addFragmentOnAttachListener.InstrumentAction("request");
                    } else {
                        currentRequest = startedRequest;
                    }
                    // When the dialog runs completionListener, the dialog is dismissed and the API
                    // is stopped.
                    manager.sendRequest(currentRequest, DownloadManager.this.completionListener);
                    return;
                }
                case PROGRESS:
                    // String.valueOf turns a null progress into the text "null", so onProgress
                    // always receives a string.
                    DownloadManager.this.onProgress(String.valueOf(progress));
                    return;
                case CANCEL:
                case ERROR:
                    // CANCEL and ERROR share this path: first the dialog is dismissed, then the
                    // API is stopped.
                    DownloadManager.this.clearRequest();
                    DownloadManager.this.stop();
                    return;
                case COMPLETE: {
                    // Unlike the error path, this does not stop the API. The request field is
                    // still intact here because clearRequest only dismisses the dialog.
                    DownloadManager.this.clearRequest();
                    Context context = DownloadManager.this.context;
                    DownloadRequest pathRequest = DownloadManager.this.request;
                    if (pathRequest == null) {
                        addFragmentOnAttachListener.InstrumentAction("request");
                        pathRequest = null;
                    }
                    String filePath = pathRequest.getFilePath();
                    DownloadRequest nameRequest = DownloadManager.this.request;
                    if (nameRequest == null) {
                        addFragmentOnAttachListener.InstrumentAction("request");
                        nameRequest = null;
                    }
                    String fileName = nameRequest.getFileName();
                    DownloadRequest typeRequest = DownloadManager.this.request;
                    if (typeRequest == null) {
                        addFragmentOnAttachListener.InstrumentAction("request");
                    } else {
                        currentRequest = typeRequest;
                    }
                    DownloadCompletionHandler.onDownloadComplete(context, filePath, fileName, currentRequest.getFileType());
                    return;
                }
                default:
                    return;
            }
        }
    };
    // Stops the download and clears its progress.
    private final CompletionListener completionListener = new CompletionListener() {
        @Override
        public void run() {
            DownloadManager.this.clearRequest();
            DownloadManager.this.stop();
        }
    };

    /**
     * All three collaborators are passed to Instrument with their names and then kept for the
     * manager's lifetime.
     */
    public DownloadManager(Context context, DownloadProgressDialog progressReporter, DownloadApi api) {
        addFragmentOnAttachListener.Instrument(context, "context");
        addFragmentOnAttachListener.Instrument(progressReporter, "progress");
        addFragmentOnAttachListener.Instrument(api, "api");
        this.context = context;
        this.progressReporter = progressReporter;
        this.api = api;
    }

    @Override
    public void download(String url, String folderName, String filename, FileType fileType, String token, DownloadStateListener listener, boolean enabled) {
        addFragmentOnAttachListener.Instrument(url, "url");
        addFragmentOnAttachListener.Instrument(folderName, "folderName");
        addFragmentOnAttachListener.Instrument(filename, "filename");
        addFragmentOnAttachListener.Instrument(fileType, "fileType");
        DownloadRequest newRequest = new DownloadRequest(this.context, url, folderName, filename, fileType, enabled, token);
        // Stored before start(), so a START callback arriving during start() already finds the
        // request.
        this.request = newRequest;
        if (listener != null) {
            start(newRequest, listener);
        } else {
            start(newRequest, this.progressUpdater);
        }
    }

    @Override
    public void stop() {
        // Only stops the API; the dialog stays up unless clearRequest is also called.
        this.api.stop();
    }

    public void onProgress(String progress) {
        addFragmentOnAttachListener.Instrument(progress, "progress");
        this.progressReporter.updateProgress(progress);
    }

    public void sendRequest(DownloadRequest request, CompletionListener listener) {
        addFragmentOnAttachListener.Instrument(request, "request");
        addFragmentOnAttachListener.Instrument(listener, "listener");
        this.progressReporter.showDialog(request, listener);
    }

    /**
     * Dismisses the dialog only; the request field is kept, which the COMPLETE branch relies on
     * right after calling this.
     */
    public void clearRequest() {
        this.progressReporter.dismiss();
    }

    @Override
    public void start(DownloadRequest request, DownloadStateListener updater) {
        addFragmentOnAttachListener.Instrument(request, "request");
        addFragmentOnAttachListener.Instrument(updater, "updater");
        this.api.start(request, updater);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public constructor used to build FACTORY; the byte argument is ignored.
         */
        public Factory(byte unused) {
            this();
        }

        /**
         * Each call builds a new manager with its own dialog and a new DefaultDownloadApi.
         */
        public static Downloader create(Context context) {
            addFragmentOnAttachListener.Instrument(context, "context");
            return new DownloadManager(context, new DownloadProgressDialog(context), new DefaultDownloadApi());
        }
    }
}
