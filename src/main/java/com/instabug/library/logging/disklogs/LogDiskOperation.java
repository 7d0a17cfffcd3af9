/*
 * Holds one target file and one text entry, and appends the entry to that file after encrypting it
 * with a static key. execute and writeToFile append on the calling thread and return the file's
 * Uri. executeAsync and writeToFileAsync instead queue a DiskWriteAction on the orchestrator's
 * worker thread, and that action calls appendEncryptedLog. The param passed to execute and
 * executeAsync is cast to Context, so callers must pass a Context or null.
 */
package com.instabug.library.logging.disklogs;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.encryption.EncryptionManager;
import com.instabug.library.internal.orchestrator.ActionsOrchestrator;
import com.instabug.library.internal.storage.operation.DiskOperation;
import com.instabug.library.internal.storage.operation.DiskOperationCallback;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.memory.MemoryUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class LogDiskOperation implements DiskOperation {

    final File file;
    String logText;

    LogDiskOperation(File file, String logText) {
        this.file = file;
        this.logText = logText;
    }


    @Override
    public Object execute(Object param) throws IOException {
        return writeToFile((Context) param);
    }

    @Override
    public void executeAsync(Object param, DiskOperationCallback callback) {
        writeToFileAsync((Context) param, callback);
    }

    public Uri writeToFile(Context context) throws IOException {
        try {
            appendEncryptedLog(logText, context);
        } catch (IOException ignored) {
        }
        // The Uri is returned whether or not anything was written, because IOException is caught
        // above and the append may return early.
        return Uri.fromFile(file);
    }

    public void writeToFileAsync(Context context, DiskOperationCallback callback) {
        ActionsOrchestrator.obtainOrchestrator().addWorkerThreadAction(new DiskWriteAction(this, context, callback)).orchestrate();
    }


    void appendEncryptedLog(String newEntry, Context context) throws IOException {
        // Nothing is written when there is no context or when the device reports low memory.
        if (context == null || MemoryUtils.isLowMemory(context)) {
            return;
        }

        // The second argument opens the stream in append mode, so existing entries stay in place.
        OutputStream fos = new FileOutputStream(file, true);
        try {
            // encrypt log entry with encryptWithStaticKey, then append to file if encryption succeeded
            String encryptedNewEntry = EncryptionManager.encryptWithStaticKey(newEntry);
            if (encryptedNewEntry != null) {
                fos.write(encryptedNewEntry.getBytes("UTF-8"));
                // Each entry is written as UTF-8, followed by the two-character separator "\n\r".
                fos.write("\n\r".getBytes("UTF-8"));
            } else
                IBGDiagnostics.reportNonFatal(
                        new Exception("Error writing logs exception"),
                        "Couldn't write logs to file due to error in encryption");
        } catch (Throwable e) {
            // Failures during encryption or writing are only logged here, so callers never see
            // them.
            InstabugSDKLogger.e("IBG-Core", "Error while attamp to write log disk operator" + e.getMessage());
            e.getMessage();
        } finally {
            // close runs on every path. Only the stream constructor or close can let an
            // IOException leave this method.
            fos.close();
        }
    }
}
