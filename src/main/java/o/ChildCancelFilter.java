package o;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

/**
 * ChildCancelledException is treated as handled without passing to InstrumentAction; any other
 * throwable goes to InstrumentAction.
 */
final class ChildCancelFilter<T> extends GeneratedAdapter<T> {
    public ChildCancelFilter(retainNonConfig context, retainLoaderNonConfig<? super T> continuation) {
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
