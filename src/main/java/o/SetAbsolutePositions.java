/*
 * Returns the one file for writing or for reading, or null when that is not possible.
 */
package o;

import java.io.File;

/**
 * An orchestration over one file: it is written to and read from that file alone.
 */
public final class SetAbsolutePositions implements FileOrchestration {
    private final File file;

    public SetAbsolutePositions(File file) {
        this.file = file;
    }

    @Override
    public File getWritableFile(int dataSize) {
        File parent = file.getParentFile();
        // Returns the file when it has no parent (a bare name) or when its parent directory
        // exists; otherwise mkdirs must succeed first.
        return parent == null || parent.isDirectory() || parent.mkdirs() ? file : null;
    }

    @Override
    public File getReadableFile() {
        return file.exists() ? file : null;
    }
}
