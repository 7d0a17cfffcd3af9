/*
 * Serializes an item to UTF-8 text and writes it into the file that the orchestration chooses for
 * that byte size. An item the serializer rejects is logged and dropped, and a null file means the
 * write is skipped.
 */
package o;

import com.datadog.android.core.internal.persistence.file.batch.BatchFileHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Keeps one item only: each write replaces the item in the file that the orchestration picks.
 */
public class GetPxFromDp<T> {
    private final FileOrchestration orchestration;
    private final BatchPersistenceStrategy.EventSerializer<T> serializer;
    private final BatchFileHandler fileHandler;
    private final SdkLogger internalLogger;

    public GetPxFromDp(FileOrchestration orchestration, BatchPersistenceStrategy.EventSerializer<T> serializer, BatchFileHandler fileHandler, SdkLogger internalLogger) {
        this.orchestration = orchestration;
        this.serializer = serializer;
        this.fileHandler = fileHandler;
        this.internalLogger = internalLogger;
    }

    public void write(T item) {
        String text = serializer.serialize(item);
        // A null from the serializer is the only rejection path, and the item is not kept for a
        // later attempt.
        if (text == null) {
            internalLogger.log(5, "SingleItemWriter", "Item dropped: it could not be serialized");
            return;
        }
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        // The file is requested by byte length, not character count, so "é" counts as two bytes.
        File file = orchestration.getWritableFile(data.length);
        // With no writable file the item is discarded without any log entry.
        if (file != null) {
            fileHandler.writeData(file, data, false);
        }
    }
}
