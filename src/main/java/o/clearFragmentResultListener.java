/*
 * A static bridge to kotlin's DebugProbesKt.probeCoroutineSuspended, so Java code can report a
 * suspended frame; it keeps no state.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

/**
 * Tells the coroutine debug probes that frame suspends.
 */
public final class clearFragmentResultListener {
    private clearFragmentResultListener() {
    }

    public static void $values(Continuation<?> frame) {
        DebugProbesKt.probeCoroutineSuspended(frame);
    }
}
