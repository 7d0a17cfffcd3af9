package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Continues the QueuePadding hierarchy: holds the callback for elements that are never delivered,
 * and asks each buffer kind for its capability flags.
 */
abstract class QueueBase<E> extends QueuePadding<E> {
    protected final Function1<? super E, Unit> onUndeliveredElement;

    protected QueueBase(Function1<? super E, Unit> onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }

    protected abstract boolean isAlwaysEmpty();

    protected abstract boolean isAlwaysFull();

    protected abstract boolean isUnbounded();

    protected abstract boolean isSingleConsumer();
}
