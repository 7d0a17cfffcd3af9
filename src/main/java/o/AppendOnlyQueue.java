/*
 * Stores observer signals in NotificationLite form and replays them to a StreamObserver through
 * accept. Values go to onNext, while a complete or error signal goes to the matching callback and
 * marks the replay as terminated.
 */
package o;

import io.reactivex.internal.util.NotificationLite;

/**
 * The signals that arrive while an observer is busy, kept in order for it to replay.
 */
public final class AppendOnlyQueue extends ChunkedArrayList<Object> {
    public AppendOnlyQueue(int capacity) {
        super(capacity);
    }

    /**
     * Hands the queued signals to the observer in order; true once it took a terminal one, after
     * which the rest is dropped.
     */
    @SuppressWarnings("unchecked")
    public boolean accept(StreamObserver observer) {
        // A one-element array, because the lambda may capture only effectively final locals yet
        // must report the terminal flag back.
        boolean[] terminated = new boolean[1];
        forEachWhile(signal -> {
            if (NotificationLite.isComplete(signal)) {
                observer.onComplete();
            } else if (NotificationLite.isError(signal)) {
                observer.onError(NotificationLite.getError(signal));
            } else {
                observer.onNext(NotificationLite.getValue(signal));
                return false;
            }
            terminated[0] = true;
            return true;
        });
        return terminated[0];
    }
}
