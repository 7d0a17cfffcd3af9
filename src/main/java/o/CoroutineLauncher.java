package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kresult.Result;

public final class CoroutineLauncher {
    /**
     * Creates, intercepts and starts the coroutine with a Unit result; if starting throws,
     * completion is failed and the throwable rethrown.
     */
    public static final <T> void startCoroutine(Function1<? super Continuation<? super T>, ? extends Object> receiver, Continuation<? super T> completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(receiver, completion)), Result.constructor_impl(Unit.INSTANCE), null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static void startCoroutine$default(Function2 receiverBlock, Object obj, Continuation continuation, Function1 block, int i) {
        // When bit 4 of the mask is set, block becomes null before delegating.
        if ((i & 4) != 0) {
            block = null;
        }
        startCoroutine(receiverBlock, obj, continuation, block);
    }

    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> receiver, R receiverValue, Continuation<? super T> completion, Function1<? super Throwable, Unit> onException) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(receiver, receiverValue, completion)), Result.constructor_impl(Unit.INSTANCE), onException);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static final void startCoroutine(Continuation<? super Unit> startCoroutine, Continuation<?> continuation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(startCoroutine), Result.constructor_impl(Unit.INSTANCE), null);
        } catch (Throwable e) {
            resumeWithException(continuation, e);
        }
    }

    /**
     * Resumes the continuation with the failure, then rethrows the same throwable; if resumeWith
     * itself throws, that throwable is thrown instead.
     */
    private static final void resumeWithException(Continuation<?> $receiver, Throwable e) {
        try {
            $receiver.resumeWith(Result.constructor_impl(FailureChecker.toFailure(e)));
            throw e;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
