package o;

import java.io.File;

/**
 * Chooses the batch files that events are written to and read from.
 */
public interface FileOrchestration {
    /** The file to append an item of the given size to, or null when nothing may be written. */
    File getWritableFile(int dataSize);

    /** The oldest batch ready to be read, or null. */
    File getReadableFile();
}
