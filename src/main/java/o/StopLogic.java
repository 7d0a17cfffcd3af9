/*
 * Wraps another FileStorage so that data passes through one Encryptor: write encrypts the bytes
 * before handing them to the delegate, and read maps each stored chunk through the encryptor's
 * transform. delete and move pass straight through after their null checks. The encryptor and
 * delegate are fixed at construction, and both are required.
 */
package o;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StopLogic implements FileStorage {
    private final Encryptor o_encryptor;
    private final FileStorage o_delegate;

    public StopLogic(Encryptor encryption, FileStorage delegate) {
        Checks.requireNonNull(encryption, "encryption");
        Checks.requireNonNull(delegate, "delegate");
        this.o_encryptor = encryption;
        this.o_delegate = delegate;
    }

    public final Encryptor getEncryptor() {
        return this.o_encryptor;
    }

    @Override
    public boolean write(File file, byte[] data, boolean encryption) {
        Checks.requireNonNull(file, "file");
        Checks.requireNonNull(data, "data");
        // Empty input may legitimately encrypt to an empty array, so the guard below rejects only
        // the case of non-empty input giving an empty result.
        byte[] encryptedData = this.o_encryptor.encrypt(data);
        if ((data.length != 0) && (encryptedData.length == 0)) {
            // On that failure the write is logged and abandoned, and the delegate is never called,
            // so nothing reaches the file.
            LogHelper.log(Logging.logger(), "Encryption of non-empty data produced empty result, aborting write operation.", null, null, 6);
            return false;
        }
        // The encryption flag is passed through unchanged; this class encrypts whatever its value
        // is.
        return this.o_delegate.write(file, encryptedData, encryption);
    }

    @Override
    public List<byte[]> read(File file) {
        Checks.requireNonNull(file, "file");
        Iterable transform = (Iterable) this.o_delegate.read(file);
        // The new list is presized from the delegate's result, with 10 given as the fallback size.
        Collection arrayList = new ArrayList(ArrayListFactory.collectionSizeOrDefault(transform, 10));
        for (Object item : transform) {
            // Each element yields one transformed entry.
            arrayList.add(getEncryptor().transform((byte[]) item));
        }
        // The result is a fresh list in the delegate's order, one transformed entry per stored
        // chunk.
        return (List) arrayList;
    }

    @Override
    public boolean delete(File target) {
        Checks.requireNonNull(target, "target");
        return this.o_delegate.delete(target);
    }

    @Override
    public boolean move(File srcDir, File destDir) {
        Checks.requireNonNull(srcDir, "srcDir");
        Checks.requireNonNull(destDir, "destDir");
        return this.o_delegate.move(srcDir, destDir);
    }
}
