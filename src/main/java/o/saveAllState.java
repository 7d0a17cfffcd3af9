/*
 * Static wrappers over Kotlin's coroutine intrinsics, for Java callers.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine creation as package o calls it: Kotlin's createCoroutineUnintercepted.
 */
public final class saveAllState {
    private saveAllState() {
    }

    /** A coroutine that runs block on receiver and resumes completion with its result, not yet started. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Continuation<onResumeFragments> Instrument(Function2 block, Object receiver, Continuation completion) {
        // The coroutine does not run until resumed. Because it is unintercepted, its first step
        // runs on whatever thread resumes it. The cast changes only the declared type.
        return (Continuation) IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** The marker a suspending call returns when it has suspended. */
    public static Object Instrument() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
