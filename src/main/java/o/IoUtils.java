package o;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Static entry points that only delegate to BufferUtils and IoStreams; each adds no state or
 * checks, so behaviour is whatever those helpers do.
 */
public final class IoUtils {
    public static final BufferedSink blackholeSink() {
        return BufferUtils.blackholeSink();
    }

    /**
     * Delegates to IoStreams to classify the assertion; buffer and socket helpers do not catch
     * anything themselves.
     */
    public static final boolean isSocketAssertion(AssertionError assertionError) {
        return IoStreams.isSocketAssertion(assertionError);
    }

    public static final BufferedSource buffer(BrowserConnection source) {
        return BufferUtils.buffer(source);
    }

    public static final BufferedSink buffer(OutputSink sink) {
        return BufferUtils.buffer(sink);
    }

    public static final OutputSink sinkFile(File file) throws FileNotFoundException {
        // Passes permission 1 to the three-argument overload, so this differs from sinkFile(file,
        // false), which goes through IoStreams.sink(file, append) with no permission value.
        return sinkFile(file, false, 1);
    }

    public static final OutputSink sinkFile(File file, boolean append) throws FileNotFoundException {
        return IoStreams.sink(file, append);
    }

    public static final BrowserConnection sourceSocket(Socket socket) throws IOException {
        return IoStreams.source(socket);
    }

    /**
     * Unlike the other members this overload is not final; it is the only route that forwards an
     * explicit permission value.
     */
    public static OutputSink sinkFile(File file, boolean append, int permission) throws FileNotFoundException {
        return IoStreams.sink(file, append, permission);
    }

    public static final OutputSink appendingSink(File file) throws FileNotFoundException {
        return IoStreams.appendingSink(file);
    }

    public static final BrowserConnection sourceStream(InputStream inputStream) {
        return IoStreams.source(inputStream);
    }

    public static final OutputSink sinkStream(OutputStream outputStream) {
        return IoStreams.sink(outputStream);
    }

    public static final OutputSink sinkSocket(Socket socket) throws IOException {
        return IoStreams.sink(socket);
    }

    public static final BrowserConnection sourceFile(File file) throws FileNotFoundException {
        return IoStreams.source(file);
    }
}
