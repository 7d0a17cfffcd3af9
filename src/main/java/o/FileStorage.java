/*
 * Storage contract for batch files. Each method reports success as a boolean, and read returns a
 * file's entries as byte arrays.
 */
package o;

import java.io.File;
import java.util.List;

/**
 * Stores batches of data in files: write one, read its entries back, delete a file, move a folder.
 */
public interface FileStorage {
    boolean write(File file, byte[] data, boolean encryption);

    List<byte[]> read(File file);

    boolean delete(File target);

    boolean move(File srcDir, File destDir);
}
