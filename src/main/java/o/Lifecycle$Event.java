/*
 * A static pair around the kotlinx thread-context helpers: Instrument returns the old thread
 * state, and values must get that value back on the same thread to undo the change.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Sets the context's thread-local elements on this thread (Instrument) and puts the old values
 * back (values).
 */
public final class Lifecycle$Event {
    private Lifecycle$Event() {
    }

    public static Object Instrument(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void values(CoroutineContext context, Object oldValue) {
        ThreadContextKt.restoreThreadContext(context, oldValue);
    }
}
