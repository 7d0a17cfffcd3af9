/*
 * Holds recording state for a consumer: received values, errors, a completion count, a timeout
 * flag and a one-shot latch.
 */
package o;

import io.reactivex.rxjava3.internal.util.VolatileSizeArrayList;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public abstract class RecordingConsumer<T, U extends RecordingConsumer<T, U>> {

    protected final List<T> receivedValues = new VolatileSizeArrayList<>();

    protected final List<Throwable> errors = new VolatileSizeArrayList<>();

    protected final CountDownLatch done;

    protected long completions;
    protected boolean timedOut;

    public RecordingConsumer() {
        // With a count of one, a single countDown releases every waiter.
        done = new CountDownLatch(1);
    }
}
