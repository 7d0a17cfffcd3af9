package app;

/**
 * Holds the consumer-side buffer and index mask of a queue.
 */
/*package*/ abstract class ConsumerBuffer<E> extends QueueBase<E> {
    protected E[] consumerBuffer;
    protected long consumerMask;

}
