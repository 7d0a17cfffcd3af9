package o;

/**
 * Every capability flag here answers true.
 */
public class UnboundedBuffer<E> extends QueueBase<E> {
    @Override
    protected final boolean isAlwaysEmpty() {
        return true;
    }

    @Override
    protected final boolean isAlwaysFull() {
        return true;
    }

    @Override
    protected final boolean isUnbounded() {
        return true;
    }

    @Override
    protected final boolean isSingleConsumer() {
        return true;
    }

    /**
     * The callback is handed to QueueBase unchanged.
     */
    public UnboundedBuffer(Block<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }
}
