/*
 * Checks StopLogic over an in-memory file store: it encrypts data on write and turns each stored
 * chunk back on read. Writes go through Encryptor.encrypt before reaching the delegate, and reads
 * pass every chunk through transform. Because the encryptor reverses bytes, both directions are
 * visible.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class StopLogicTest {

    /** Reverses the bytes; a payload of "x" encrypts to nothing. */
    private static final class Reverser implements Encryptor {
        @Override
        public byte[] encrypt(byte[] data) {
            return data.length == 1 && data[0] == 'x' ? new byte[0] : reverse(data);
        }

        @Override
        public byte[] transform(byte[] data) {
            // transform undoes encrypt for every input except the lone "x", which never gets
            // stored.
            return reverse(data);
        }

        private static byte[] reverse(byte[] data) {
            byte[] out = new byte[data.length];
            for (int i = 0; i < data.length; i++) {
                out[i] = data[data.length - 1 - i];
            }
            return out;
        }
    }

    /**
     * Keeps every written chunk per file in write order; reading an unknown file returns a new
     * empty list, and move always fails.
     */
    private static final class MemoryStorage implements FileStorage {
        final Map<File, List<byte[]>> files = new HashMap<>();

        @Override
        public boolean write(File file, byte[] data, boolean encryption) {
            files.computeIfAbsent(file, f -> new ArrayList<>()).add(data);
            return true;
        }

        @Override
        public List<byte[]> read(File file) {
            return files.getOrDefault(file, new ArrayList<>());
        }

        @Override
        public boolean delete(File target) {
            return files.remove(target) != null;
        }

        @Override
        public boolean move(File srcDir, File destDir) {
            return false;
        }
    }

    @Test
    public void writesEncryptedBatchesAndReadsThemBackPlain() {
        MemoryStorage delegate = new MemoryStorage();
        StopLogic storage = new StopLogic(new Reverser(), delegate);
        File file = new File("batch");

        assertTrue(storage.write(file, "abc".getBytes(), true));
        assertTrue(storage.write(file, "de".getBytes(), true));

        // The delegate holds the encrypted bytes, with each write kept as its own chunk.
        assertArrayEquals("cba".getBytes(), delegate.files.get(file).get(0));
        List<byte[]> read = storage.read(file);
        assertEquals(2, read.size());
        assertArrayEquals("abc".getBytes(), read.get(0));
        assertArrayEquals("de".getBytes(), read.get(1));
    }

    @Test
    public void nonEmptyDataThatEncryptsToNothingIsNotWritten() {
        MemoryStorage delegate = new MemoryStorage();
        StopLogic storage = new StopLogic(new Reverser(), delegate);

        // "x" is not empty but encrypts to nothing, so the call reports false and nothing reaches
        // the delegate.
        assertFalse(storage.write(new File("batch"), "x".getBytes(), true));
        assertTrue(delegate.files.isEmpty());
        // Empty input is accepted and reports true, so only non-empty data with empty output is
        // refused.
        assertTrue(storage.write(new File("empty"), new byte[0], true));
    }
}
