package o;

/** How many events go in one batch, and the longest wait before a batch is sent, in milliseconds. */
public final class BatchingConfig {
    private final Integer batchSize;
    private final long batchInterval;

    public BatchingConfig(Integer batchSize, long batchInterval) {
        this.batchSize = batchSize;
        this.batchInterval = batchInterval;
    }

    public Integer getBatchSize() {
        return batchSize;
    }

    public long getBatchInterval() {
        return batchInterval;
    }
}
