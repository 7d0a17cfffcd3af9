package o;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorDispatchers {
    public static final CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        // The dispatcher an executor already carries (one made from a dispatcher) is reused,
        // otherwise a new wrapper is made around it: kotlinx's own asCoroutineDispatcher.
        return ExecutorsKt.from(executor);
    }
}
