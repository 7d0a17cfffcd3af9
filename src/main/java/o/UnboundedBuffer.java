package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every capability flag here answers true, except isAlwaysFull.
 */
public class UnboundedBuffer<E> extends QueueBase<E> {
    @Override
    protected final boolean isAlwaysEmpty() {
        return true;
    }

    @Override
    protected final boolean isAlwaysFull() {
        return false;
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
    public UnboundedBuffer(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }
}
