/*
 * Static helpers that build and start coroutines. Two builders merge the scope's context with the
 * given one and create either a lazy coroutine that keeps the block or an eager one. They then
 * start it with the chosen start mode and return it, and each has a Default variant that fills in
 * the context and start mode from a bit mask. withContextResult runs a block under a context
 * merged into the caller's and takes one of three paths: direct when the context is unchanged,
 * undispatched when the interceptor elements compare equal, and dispatched otherwise.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

final class ensureInflatedView {
    /**
     * Bit 1 of i swaps in EmptyCoroutineContext and bit 2 swaps in CoroutineStart.DEFAULT; i = 3
     * replaces both, and i = 0 keeps the caller's arguments.
     */
    public static captureInSharedElements startCoroutineDefault(doTabChanged scope, CoroutineContext context, CoroutineStart start, enableDebugLogging block, int i) {
        if ((i & 1) != 0) {
            context = (CoroutineContext) EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return isFragmentViewChild.InstrumentAction(scope, context, start, block);
    }

    public static final captureInSharedElements startCoroutine(doTabChanged scope, CoroutineContext context, CoroutineStart start, enableDebugLogging<? super doTabChanged, ? super Continuation<? super onResumeFragments>, ? extends Object> block) {
        makeFragmentName coroutine;
        CoroutineContext newContext = restoreAddedFragments.$values(scope, context);
        // isLazy is true only for CoroutineStart.LAZY; the lazy variant receives the block when it
        // is built, while the eager one gets it only when started.
        if (start.isLazy()) {
            coroutine = (FragmentTransition$4) new resolveSupportImpl(newContext, block);
        } else {
            coroutine = new FragmentTransition$4(newContext, true);
        }
        coroutine.valueOf(start, coroutine, block);
        return (captureInSharedElements) coroutine;
    }

    public static getTabInfoForTag asyncDeferredDefault(doTabChanged scope, CoroutineContext context, CoroutineStart start, enableDebugLogging block, int i) {
        if ((i & 1) != 0) {
            context = (CoroutineContext) EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return isFragmentViewChild.valueOf(scope, context, start, block);
    }

    public static final <T> getTabInfoForTag<T> asyncDeferred(doTabChanged scope, CoroutineContext context, CoroutineStart start, enableDebugLogging<? super doTabChanged, ? super Continuation<? super T>, ? extends Object> block) {
        makeFragmentName coroutine;
        CoroutineContext newContext = restoreAddedFragments.$values(scope, context);
        if (start.isLazy()) {
            coroutine = (FragmentTabHost$DummyTabFactory) new DeferredSharedElements<>(newContext, block);
        } else {
            coroutine = new FragmentTabHost$DummyTabFactory<>(newContext, true);
        }
        coroutine.valueOf(start, coroutine, block);
        return (getTabInfoForTag) coroutine;
    }

    public static final <T> Object withContextResult(CoroutineContext context, enableDebugLogging<? super doTabChanged, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        Object result;
        CoroutineContext oldContext = completion.getContext();
        CoroutineContext newContext = restoreAddedFragments.valueOf(oldContext, context);
        canHandleAll.values(newContext);
        // An unchanged context needs no switch, so the block runs through a coroutine built on
        // completion.
        if (newContext == oldContext) {
            GeneratedAdapter scopeCoroutine = new GeneratedAdapter(newContext, completion);
            result = LifecycleController$observer$1.Instrument(scopeCoroutine, scopeCoroutine, block);
        } else {
            CoroutineContext.Key interceptorKey = retainNestedNonConfig.Instrument_3;
            // When the interceptor elements compare equal, context state is set by
            // Lifecycle$Event.Instrument before the block and restored in finally, even if the
            // block throws.
            if (addFragmentOnAttachListener.valueOf(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                mergeTransitionsInSequence undispatchedCoroutine = new mergeTransitionsInSequence(newContext, completion);
                Object oldValue = Lifecycle$Event.Instrument(newContext, null);
                try {
                    result = LifecycleController$observer$1.Instrument((GeneratedAdapter) undispatchedCoroutine, undispatchedCoroutine, block);
                } finally {
                    Lifecycle$Event.values(newContext, oldValue);
                }
            } else {
                // Otherwise the block is started on a coroutine built on completion, and its
                // result is read back with HaptikSDK$a.
                FragmentTabHost$TabInfo dispatchedCoroutine = new FragmentTabHost$TabInfo(newContext, completion);
                handleDestroy.InstrumentAction(block, dispatchedCoroutine, (Continuation) dispatchedCoroutine, null, 4);
                result = dispatchedCoroutine.HaptikSDK$a();
            }
        }
        // When the result is the very object returned by saveAllState.Instrument, compared by
        // reference, completion is handed to clearFragmentResultListener.$values before the result
        // is returned.
        if (result == saveAllState.Instrument()) {
            clearFragmentResultListener.$values(completion);
        }
        return result;
    }
}
