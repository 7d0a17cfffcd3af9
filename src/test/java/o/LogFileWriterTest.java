package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

/** Log events are appended to the crash feature's batch and read back as one JSON array. */
@RunWith(RobolectricTestRunner.class)
public class LogFileWriterTest {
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
            @Override public byte[] encrypt(byte[] data) { return new StringBuilder(new String(data, StandardCharsets.UTF_8)).reverse().toString().getBytes(StandardCharsets.UTF_8); }
            @Override public byte[] decrypt(byte[] data) { return encrypt(data); }
        };
        LogFileWriter writer = new LogFileWriter(new disableAutoTransition(), RuntimeEnvironment.getApplication(), DIRECT, new SimpleLogger(), reversed);

        writer.write(new LogEvent("first"));
        writer.write(new LogEvent("second"));

        assertEquals("[{\"message\":\"first\"},{\"message\":\"second\"}]", writer.readBatch());
        assertNull(writer.readBatch());
    }
}
