package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

/**
 * ChildCancelledException is treated as handled without passing to InstrumentAction; any other
 * throwable goes to InstrumentAction.
 */
final class ChildCancelFilter<T> extends GeneratedAdapter<T> {
    public ChildCancelFilter(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public boolean Instrument(Throwable t) {
        if (t instanceof ChildCancelledException) {
            return true;
        }
        return InstrumentAction((Object) t);
    }
}
