/*
 * Runs each writer on an executor that executes tasks on the calling thread, so every write has
 * reached storage before the next read. The batch tests read through the writer itself. The
 * network test reads the raw stored items through the BatchFileHandler that its writer was given.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.datadog.android.core.internal.persistence.file.batch.BatchFileHandler;
import com.datadog.android.core.model.NetworkInfo;
import com.datadog.android.log.model.LogEvent;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log and web log events are appended to their feature's batch and read back as one JSON array; network information keeps its last item. */
@RunWith(RobolectricTestRunner.class)
public class LogFileWriterTest {
    /**
     * execute runs the task at once on the caller's thread; the lifecycle methods do nothing,
     * since no task is ever queued.
     */
    private static final ExecutorService DIRECT = new AbstractExecutorService() {
        @Override public void execute(Runnable command) { command.run(); }
        @Override public void shutdown() { }
        @Override public List<Runnable> shutdownNow() { return null; }
        @Override public boolean isShutdown() { return false; }
        @Override public boolean isTerminated() { return false; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
    };

    @Test
    public void eventsAreBatchedAndReadBackInOrder() {
        BatchFileOptions reversed = new BatchFileOptions() {
            // Reversing the UTF-8 text makes the stored bytes differ from the plain JSON, and
            // decrypt can reuse encrypt because reversing twice restores the input.
            @Override public byte[] encrypt(byte[] data) { return new StringBuilder(new String(data, StandardCharsets.UTF_8)).reverse().toString().getBytes(StandardCharsets.UTF_8); }
            @Override public byte[] decrypt(byte[] data) { return encrypt(data); }
        };
        LogFileWriter writer = new LogFileWriter(new disableAutoTransition(), RuntimeEnvironment.getApplication(), DIRECT, new SimpleLogger(), reversed);

        writer.write(new LogEvent("first"));
        writer.write(new LogEvent("second"));

        // The first read returns both events in write order; the second gets null because nothing
        // was written after that batch was read.
        assertEquals("[{\"message\":\"first\"},{\"message\":\"second\"}]", writer.readBatch());
        assertNull(writer.readBatch());
    }

    @Test
    public void webLogsAreStoredAsTheirJson() throws Exception {
        WebLogsHandler handler = new WebLogsHandler(new disableAutoTransition(), RuntimeEnvironment.getApplication(), DIRECT, new SimpleLogger(), null);

        // The event carries its JSON as a string and is stored as is, becoming the single element
        // of the array.
        handler.write(new getMatrix("{\"message\":\"from web\"}"));

        assertEquals("[{\"message\":\"from web\"}]", handler.readBatch());
    }

    @Test
    public void networkInfoKeepsOnlyTheLastItem() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        BatchFileHandler files = BatchFileHandler.$values.valueOf(new SimpleLogger(), null);
        different writer = new different(context, new disableAutoTransition(), DIRECT, files, new SimpleLogger());

        writer.write(new NetworkInfo("wifi", null));
        writer.write(new NetworkInfo("cellular", "Airtel"));

        // Reading straight from the file handler shows the second write replaced the first instead
        // of adding to it, and the stored item is a bare JSON object.
        List<byte[]> items = files.readData(setUpRect.Companion.getGrantedDir(context));
        assertEquals(1, items.size());
        assertEquals("{\"connectivity\":\"cellular\",\"carrier_name\":\"Airtel\"}", new String(items.get(0), StandardCharsets.UTF_8));
    }
}
