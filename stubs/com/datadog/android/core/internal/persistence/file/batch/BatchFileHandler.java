package com.datadog.android.core.internal.persistence.file.batch;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import o.BatchFileOptions;
import o.SdkLogger;

/**
 * Stand-in for the Datadog SDK's batch file reader-writer (the SDK is not served). A batch file
 * holds its items one after another, each as its length and its bytes; with options given, each
 * item is encrypted on write and decrypted on read through them.
 */
public class BatchFileHandler {
    private final SdkLogger logger;
    private final BatchFileOptions options;

    BatchFileHandler(SdkLogger logger, BatchFileOptions options) {
        this.logger = logger;
        this.options = options;
    }

    /** The factory that LogFileWriter calls. */
    public static final class $values {
        private $values() {
        }

        public static BatchFileHandler valueOf(SdkLogger logger, BatchFileOptions options) {
            return new BatchFileHandler(logger, options);
        }
    }

    /** Writes one item; false when the file can't be written. */
    public boolean writeData(File file, byte[] data, boolean append) {
        byte[] item = options == null ? data : options.encrypt(data);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file, append))) {
            out.writeInt(item.length);
            out.write(item);
            return true;
        } catch (IOException e) {
            logger.log(6, "BatchFileHandler", "Unable to write data file: " + file.getPath());
            return false;
        }
    }

    /** The file's items in the order they were written; none when it can't be read. */
    public List<byte[]> readData(File file) {
        List<byte[]> items = new ArrayList<>();
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            while (true) {
                int length;
                try {
                    length = in.readInt();
                } catch (EOFException end) {
                    break;
                }
                byte[] item = new byte[length];
                in.readFully(item);
                items.add(options == null ? item : options.decrypt(item));
            }
        } catch (IOException e) {
            logger.log(6, "BatchFileHandler", "Unable to read data file: " + file.getPath());
        }
        return items;
    }
}
