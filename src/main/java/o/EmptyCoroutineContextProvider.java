package o;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stateless singleton; the private constructor keeps INSTANCE the only object.
 */
public final class EmptyCoroutineContextProvider implements doTabChanged {
    public static final EmptyCoroutineContextProvider INSTANCE =
            new EmptyCoroutineContextProvider();

    private EmptyCoroutineContextProvider() {
    }

    @Override
    public retainNonConfig getCoroutineContext() {
        return (retainNonConfig) EmptyCoroutineContext.INSTANCE;
    }
}
