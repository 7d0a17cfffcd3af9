/*
 * A RetryDelay whose wait is fixed when it is built; getNextRequestWaitMillis returns that same
 * value on every call.
 */
package o;

/**
 * A RetryDelay that holds the wait it was made with.
 */
final class SimpleRetryDelay extends RetryDelay {
    private final long nextRequestWaitMillis;

    SimpleRetryDelay(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        // For a wait of 500 this gives RetryDelay{nextRequestWaitMillis=500}.
        return "RetryDelay{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
