/*
 * Contract for a loader that tracks how far it has buffered, its read position and where its next
 * load starts, and that can be asked to fetch more.
 */
package common;

/**
 * A loader that buffers ahead of a read position and can be asked to load further.
 */
public interface BufferedLoader {

    long getBufferedPosition();

    void updatePosition(long pos);

    boolean isLoading();

    boolean continueLoading(long requestedBytes);

    long getNextLoadPosition();

    /**
     * Told about the loader of type T that it reports on.
     */
    interface Callback<T extends BufferedLoader> {
    }
}
