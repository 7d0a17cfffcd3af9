package o;

import com.datadog.android.core.internal.persistence.file.batch.BatchFileHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Persists events in batch files: each event is serialized and appended, on the executor, to the
 * file that the orchestration picks; a read takes the oldest readable batch as one framed payload
 * and removes its file.
 */
public class BatchPersistenceStrategy<T> {

    /** Turns an event into the text stored for it; null drops the event. */
    public interface EventSerializer<T> {
        String serialize(T event);
    }

    private final FileOrchestration orchestration;
    private final ExecutorService executorService;
    private final EventSerializer<T> serializer;
    private final PayloadFraming framing;
    private final SdkLogger internalLogger;
    private final BatchFileHandler fileHandler;

    public BatchPersistenceStrategy(FileOrchestration orchestration, ExecutorService executorService, EventSerializer<T> serializer, PayloadFraming framing, SdkLogger internalLogger, BatchFileHandler fileHandler) {
        this.orchestration = orchestration;
        this.executorService = executorService;
        this.serializer = serializer;
        this.framing = framing;
        this.internalLogger = internalLogger;
        this.fileHandler = fileHandler;
    }

    public void write(T event) {
        executorService.execute(() -> {
            String text = serializer.serialize(event);
            if (text == null) {
                internalLogger.log(5, "BatchPersistence", "Event dropped: it could not be serialized");
                return;
            }
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            File file = orchestration.getWritableFile(data.length);
            if (file != null) {
                fileHandler.writeData(file, data, true);
            }
        });
    }

    /** The oldest readable batch as one payload, or null when there is none. */
    public String readBatch() {
        File file = orchestration.getReadableFile();
        if (file == null) {
            return null;
        }
        List<String> items = new ArrayList<>();
        for (byte[] item : fileHandler.readData(file)) {
            items.add(new String(item, StandardCharsets.UTF_8));
        }
        if (!file.delete()) {
            internalLogger.log(5, "BatchPersistence", "Unable to delete batch " + file.getPath());
        }
        return framing.frame(items);
    }
}
