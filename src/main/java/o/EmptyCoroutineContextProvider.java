/*
 * Singleton doTabChanged whose coroutine context is always the empty Kotlin context, so it adds no
 * dispatcher, job or other element.
 */
package o;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyCoroutineContextProvider implements doTabChanged {
    public static final EmptyCoroutineContextProvider INSTANCE =
            new EmptyCoroutineContextProvider();

    private EmptyCoroutineContextProvider() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext) EmptyCoroutineContext.INSTANCE;
    }
}
