package o;

public class BoundedBuffer<E> extends AbstractBoundedBuffer<E> {
    @Override
    protected long availableInQueue(long producerIndex, long consumerIndex) {
        // With maxQueueCapacity 32, producer 10 and consumer 4, this gives 26.
        return this.maxQueueCapacity - (producerIndex - consumerIndex);
    }

    @Override
    protected int getNextBufferSize(E[] buffer) {
        return buffer.length;
    }

    @Override
    public int capacity() {
        return (int) (this.maxQueueCapacity / 2);
    }

    @Override
    protected long getCurrentBufferCapacity(long mask) {
        // The mask is reported directly as the capacity.
        return mask;
    }

    public BoundedBuffer(int capacity, int maxCapacity) {
        super(capacity, maxCapacity);
    }
}
