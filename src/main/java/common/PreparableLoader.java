/*
 * Contract for a buffered loader that must be prepared through prepare, with a Callback that
 * receives onPrepared. It adds track groups, stream selection, buffer flushing, seeking, position
 * adjustment and discarding of buffered data to BufferedLoader.
 */
package common;

import java.io.IOException;

public interface  PreparableLoader extends BufferedLoader {

    @Override
    long getBufferedPosition();

    GroupArray getGroups();

    @Override
    void updatePosition(long pos);

    @Override
    boolean isLoading();

    long getBufferedCount();

    long selectStreams(StreamSelection[] sequences, boolean[] sequenceReleaseSets, SampleReader[] cookies, boolean[] cookieReleaseSets, long bytesToRead);

    void flushBuffer() throws IOException;

    @Override
    boolean continueLoading(long requestedBytes);

    @Override
    long getNextLoadPosition();

    long seekTo(long bytesToSkip);

    long adjustPosition(long bytesToWrite, SeekOptions callback);

    void discardUpTo(long byteCount, boolean throwsException);

    void prepare(Callback callback, long replayBufferSize);

    /**
     * Extends the base callback with a notification that carries the loader that finished
     * preparing.
     */
    public interface Callback extends BufferedLoader.Callback<PreparableLoader> {
        void onPrepared(PreparableLoader source);
    }
}
