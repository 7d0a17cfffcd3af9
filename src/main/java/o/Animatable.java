/*
 * Moves batched data from a pending file to a granted one. migrate only queues the work on the
 * executor and returns at once. The task writes the pending file's items in order to a file sized
 * from it. It deletes the pending file only after every write has succeeded.
 */
package o;

import com.datadog.android.core.internal.persistence.file.batch.BatchFileHandler;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * On the executor, copies the pending file's items into the granted file through the file handler,
 * then deletes the pending file.
 */
public final class Animatable implements getActionType {
    private final BatchFileHandler fileHandler;
    private final ExecutorService executorService;
    private final SdkLogger internalLogger;

    public Animatable(BatchFileHandler fileHandler, ExecutorService executorService, SdkLogger internalLogger) {
        this.fileHandler = fileHandler;
        this.executorService = executorService;
        this.internalLogger = internalLogger;
    }

    @Override
    public void migrate(FileOrchestration pending, FileOrchestration granted) {
        executorService.execute(() -> {
            File from = pending.getReadableFile();
            // Without a readable pending file there is nothing to move.
            if (from == null) {
                return;
            }
            File to = granted.getWritableFile((int) from.length());
            // The first item is written with append false and each later one with append true, so
            // the items land in the order they were read.
            boolean append = false;
            for (byte[] item : fileHandler.readData(from)) {
                if (to == null || !fileHandler.writeData(to, item, append)) {
                    internalLogger.log(6, "DataMigrator", "Unable to move " + from.getPath());
                    // Returning here leaves the pending file on disk, so a failed move keeps its
                    // data.
                    return;
                }
                append = true;
            }
            // An empty pending file reaches this point with no writes and is deleted. A failed
            // delete is only logged.
            if (!from.delete()) {
                internalLogger.log(5, "DataMigrator", "Unable to delete " + from.getPath());
            }
        });
    }
}
