package o;

import java.util.concurrent.Executor;

public final class ExecutorDispatchers {
    public static final TaskDispatcher asCoroutineDispatcher(Executor executor) {
        TaskDispatcher dispatcher;

        // Anything that is not a FragmentTransaction goes straight to the fallback wrapper.
        FragmentTransaction fragmentTransaction = executor instanceof FragmentTransaction ? (FragmentTransaction) executor : null;

        // The dispatcher an executor already carries is reused, otherwise a new wrapper is made
        // around it.
        return fragmentTransaction != null &&
                ((dispatcher = fragmentTransaction.dispatcher) != null) ? dispatcher : (TaskDispatcher) (new FragmentTransactionKt(executor));
    }
}
