/*
 * Checks IoUtils' okio helpers: file sinks that truncate or append, sources over a file or a
 * stream, and a sink that discards everything written to it.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okio.BufferedSink;
import org.junit.Test;

public class IoUtilsTest {

    @Test
    public void writesAppendsAndReadsBackAFile() throws Exception {
        File file = File.createTempFile("io-utils", ".txt");
        // Closing the BufferedSink at the end of the try block flushes it, so the bytes are on
        // disk before the next step reads them.
        try (BufferedSink sink = IoUtils.buffer(IoUtils.sinkFile(file))) {
            sink.writeUtf8("first");
        }
        // appendingSink keeps "first" and adds its text after it.
        try (BufferedSink sink = IoUtils.buffer(IoUtils.appendingSink(file))) {
            sink.writeUtf8(" second");
        }
        assertEquals("first second", IoUtils.buffer(IoUtils.sourceFile(file)).readUtf8());

        // The true argument makes sinkFile append as well, which the raw file read below confirms.
        try (BufferedSink sink = IoUtils.buffer(IoUtils.sinkFile(file, true))) {
            sink.writeUtf8("!");
        }
        assertEquals("first second!", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        file.delete();
    }

    @Test
    public void readsAStreamAndSwallowsWritesToTheBlackhole() throws Exception {
        assertEquals("abc", IoUtils.buffer(IoUtils.sourceStream(new ByteArrayInputStream("abc".getBytes()))).readUtf8());
        // Only that writing and closing succeed is checked, since nothing written here can be read
        // back.
        try (BufferedSink sink = IoUtils.buffer(IoUtils.blackholeSink())) {
            sink.writeUtf8("lost");
        }
    }
}
