/*
 * Static helpers that forward to Okio factory methods to build sources, sinks and buffers over
 * files, streams and sockets. Each one returns what Okio returns, except the three-argument
 * sinkFile, which first works out the append flag from a permission bit.
 */
package o;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public final class IoUtils {
    public static final Sink blackholeSink() {
        return Okio.blackhole();
    }

    /**
     * Lets callers tell Okio's Android getsockname AssertionError apart from other assertion
     * failures.
     */
    public static final boolean isSocketAssertion(AssertionError assertionError) {
        return Okio.isAndroidGetsocknameError(assertionError);
    }

    public static final BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }

    public static final BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }

    public static final Sink sinkFile(File file) throws FileNotFoundException {
        // Passes permission 1 to the three-argument overload, so this differs from sinkFile(file,
        // false), which goes through Okio.sink(file, append) with no permission value.
        return sinkFile(file, false, 1);
    }

    public static final Sink sinkFile(File file, boolean append) throws FileNotFoundException {
        return Okio.sink(file, append);
    }

    public static final Source sourceSocket(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    public static Sink sinkFile(File file, boolean append, int permission) throws FileNotFoundException {
        // Appends only when the lowest permission bit is clear and append is true. For example,
        // permission 2 with append true appends, while permission 3 truncates; so the permission 1
        // passed by sinkFile(file) always truncates.
        return Okio.sink(file, (permission & 1) == 0 && append);
    }

    /**
     * Writes go after any content already in the file.
     */
    public static final Sink appendingSink(File file) throws FileNotFoundException {
        return Okio.appendingSink(file);
    }

    public static final Source sourceStream(InputStream inputStream) {
        return Okio.source(inputStream);
    }

    public static final Sink sinkStream(OutputStream outputStream) {
        return Okio.sink(outputStream);
    }

    public static final Sink sinkSocket(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    /**
     * Throws FileNotFoundException when the file cannot be opened for reading.
     */
    public static final Source sourceFile(File file) throws FileNotFoundException {
        return Okio.source(file);
    }
}
