/*
 * Wraps a LogDiskOperation as an orchestrator Action, so the encrypted append runs on a worker
 * thread and the result is reported through an optional callback.
 */
package com.instabug.library.logging.disklogs;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.operation.DiskOperationCallback;

import java.io.IOException;

class DiskWriteAction implements Action {

    final LogDiskOperation operation;
    final Context context;
    final DiskOperationCallback callback;

    DiskWriteAction(LogDiskOperation operation, Context context, DiskOperationCallback callback) {
        this.operation = operation;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() throws Exception {
        try {
            // This appends the operation's own logText. An IOException goes to onFailure when a
            // callback exists, and any other exception propagates out of run.
            operation.appendEncryptedLog(operation.logText, context);
        } catch (IOException ex) {
            if (callback != null) {
                callback.onFailure(ex);
            }
        }

        if (callback != null) {
            // The Uri is built from the operation's target file path.
            callback.onSuccess(Uri.fromFile(operation.file));
        }
    }
}
