/*
 * Base main-thread coroutine dispatcher whose string form reads Dispatchers.Main or
 * Dispatchers.Main.immediate when it is one of those, and otherwise falls back to its simple class
 * name plus hex address. Asking for limited parallelism checks the count but hands back this same
 * dispatcher.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class MainDispatcher extends MainCoroutineDispatcher {
    @Override
    public String toString() {
        String describeMain = describeMain();
        return describeMain != null ? describeMain : DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this);
    }

    public abstract MainDispatcher getImmediate();

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // An invalid count, such as zero, throws here before the limit is ignored.
        LimitedDispatcherKt.checkParallelism(parallelism);
        return this;
    }

    // Names this dispatcher if it is the main dispatcher or its immediate variant, otherwise null.
    protected final String describeMain() {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainCoroutineDispatcher mainDispatcher = null;
        try {
            // A main dispatcher that cannot supply an immediate variant throws, and that case
            // counts as no match.
            mainDispatcher = main.getImmediate();
        } catch (UnsupportedOperationException unused) {
        }
        if (this == mainDispatcher) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }
}
