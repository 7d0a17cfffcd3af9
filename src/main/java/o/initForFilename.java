/*
 * Keeps a global registry of optional hooks, in the style of the io.reactivex plugin hooks, for
 * schedulers, sources, observers, runnables and errors. Each hook sits in a static volatile field.
 * Each apply or init method reads its field once into a local. If the field is null, the method
 * returns the input unchanged or calls it directly. Otherwise it passes the input through the hook
 * and routes any Throwable through ExceptionHelper.wrapOrThrow. onError is the single sink for
 * errors: a registered errorHandler gets first chance, and the printed trace plus the current
 * thread's uncaught-exception handler act as the fallback. setErrorHandler is the only shown write
 * path, and it is guarded by the locked flag.
 */
package o;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

public final class initForFilename {
    static volatile boolean flagEnabled;
    /**
     * Each hook field is volatile and is copied into a local before the null test. A concurrent
     * swap therefore cannot change the hook between the test and the call that uses it.
     */
    static volatile MetadataRepo$Node<? super FontRequestEmojiCompatConfig, ? extends FontRequestEmojiCompatConfig> configHook;
    static volatile MetadataRepo$Node<? super getRetryDelay, ? extends getRetryDelay> retryDelayHook;
    static volatile MetadataRepo$Node<? super Callable<createMetadata>, ? extends createMetadata> secondSchedulerInitHook;
    static volatile MetadataRepo$Node<? super createMetadata, ? extends createMetadata> secondSchedulerHook;
    static volatile MetadataRepo$Node<? super Callable<createMetadata>, ? extends createMetadata> fourthSchedulerInitHook;
    static volatile MetadataRepo$Node<? super unregisterObserver, ? extends unregisterObserver> observerHook;
    static volatile MetadataRepo$Node<? super shouldUseEmojiPresentationStyleForSingleCodepoint, ? extends shouldUseEmojiPresentationStyleForSingleCodepoint> codepointHook;
    /**
     * Receives the Throwable handed to onError after any null replacement or undeliverable
     * wrapping. When this is null, onError prints the error and sends it to the uncaught-exception
     * handler.
     */
    static volatile getMetadataList<? super Throwable> errorHandler;
    /**
     * Two-argument hooks take a source and the consumer attached to it, and return the consumer
     * that should be used instead.
     */
    static volatile MetadataListReader$OpenTypeReader<? super shouldUseEmojiPresentationStyleForSingleCodepoint, ? super isEmojiStyle, ? extends isEmojiStyle> codepointStyleHook;
    static volatile MetadataRepo$Node<? super Callable<createMetadata>, ? extends createMetadata> firstSchedulerInitHook;
    static volatile MetadataListReader$OpenTypeReader<? super FontRequestEmojiCompatConfig, ? super cancelHide, ? extends cancelHide> configHideHook;
    static volatile MetadataListReader$OpenTypeReader<? super FontRequestEmojiCompatConfig$FontRequestMetadataLoader$3, ? super FontRequestEmojiCompatConfig$FontRequestMetadataLoader$1, ? extends FontRequestEmojiCompatConfig$FontRequestMetadataLoader$1> loaderPairHook;
    static volatile MetadataRepo$Node<? super createMetadata, ? extends createMetadata> thirdSchedulerHook;
    static volatile MetadataRepo$Node<? super Runnable, ? extends Runnable> runnableHook;
    static volatile MetadataListReader$OpenTypeReader<? super unregisterObserver, ? super retrieveFontInfo, ? extends retrieveFontInfo> observerFontInfoHook;
    static volatile MetadataRepo$Node<? super Callable<createMetadata>, ? extends createMetadata> thirdSchedulerInitHook;
    static volatile MetadataListReader$OpenTypeReader<? super getRetryDelay, ? super setRetryPolicy, ? extends setRetryPolicy> retryPolicyHook;
    static volatile MetadataRepo$Node<? super FontRequestEmojiCompatConfig$FontRequestMetadataLoader$3, ? extends FontRequestEmojiCompatConfig$FontRequestMetadataLoader$3> loaderHook;
    static volatile MetadataRepo$Node<? super createMetadata, ? extends createMetadata> firstSchedulerHook;
    /**
     * Queried by applyBooleanHook. Leaving it unset makes that method return false.
     */
    static volatile getEmojiCharArray booleanHook;
    /**
     * Once true, setErrorHandler throws IllegalStateException instead of replacing the handler.
     */
    static volatile boolean locked;

    public static boolean isLocked() {
        return locked;
    }

    public static boolean isFlagEnabled() {
        return flagEnabled;
    }

    // Each scheduler slot has its own optional hook; without one the Callable is called directly.
    public static createMetadata initFirstScheduler(Callable<createMetadata> callable) {
        // The callable is checked with a can't-be-null message before either path below uses it.
        EmojiAppCompatButton.InstrumentAction(callable, "Scheduler Callable can't be null");
        MetadataRepo$Node node = firstSchedulerInitHook;
        // With no hook installed, the callable is invoked directly, and its result gets the same
        // can't-be-null check as a hook's result.
        if (node == null) {
            return callRequireNonNull(callable);
        }
        // A hook receives the Callable itself, not its result, so the hook decides whether and how
        // to call it.
        return applyRequireNonNull(node, callable);
    }

    /**
     * Same flow as initFirstScheduler, but reading secondSchedulerInitHook.
     */
    public static createMetadata initSecondScheduler(Callable<createMetadata> callable) {
        EmojiAppCompatButton.InstrumentAction(callable, "Scheduler Callable can't be null");
        MetadataRepo$Node node = secondSchedulerInitHook;
        if (node == null) {
            return callRequireNonNull(callable);
        }
        return applyRequireNonNull(node, callable);
    }

    /**
     * Same flow as initFirstScheduler, but reading thirdSchedulerInitHook.
     */
    public static createMetadata initThirdScheduler(Callable<createMetadata> callable) {
        EmojiAppCompatButton.InstrumentAction(callable, "Scheduler Callable can't be null");
        MetadataRepo$Node node = thirdSchedulerInitHook;
        if (node == null) {
            return callRequireNonNull(callable);
        }
        return applyRequireNonNull(node, callable);
    }

    /**
     * Same flow as initFirstScheduler, but reading fourthSchedulerInitHook.
     */
    public static createMetadata initFourthScheduler(Callable<createMetadata> callable) {
        EmojiAppCompatButton.InstrumentAction(callable, "Scheduler Callable can't be null");
        MetadataRepo$Node node = fourthSchedulerInitHook;
        if (node == null) {
            return callRequireNonNull(callable);
        }
        return applyRequireNonNull(node, callable);
    }

    /**
     * Unlike the init methods, this does no null check on the input or on the hook's result.
     */
    public static createMetadata applyFirstSchedulerHook(createMetadata metadata) {
        MetadataRepo$Node node = firstSchedulerHook;
        if (node == null) {
            return metadata;
        }
        return (createMetadata) invokeNode(node, metadata);
    }

    public static void onError(Throwable e) {
        // The handler is read once, so the whole call uses one snapshot even if setErrorHandler
        // runs concurrently.
        getMetadataList handler = errorHandler;
        // Null is replaced by a NullPointerException, so the handler and printStackTrace below
        // always get a non-null Throwable.
        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!isDeliverable(e)) {
            e = new UndeliverableException(e);
        }
        if (handler != null) {
            try {
                handler.accept(e);
                // A handler that returns normally consumes the error completely, and nothing is
                // printed.
                return;
            } catch (Throwable e1) {
                e1.printStackTrace();
                dispatchUncaught(e1);
            }
        }
        e.printStackTrace();
        dispatchUncaught(e);
    }

    // Exceptions of these types are passed on as they are; anything else gets wrapped as undeliverable.
    static boolean isDeliverable(Throwable e) {
        if (e instanceof OnErrorNotImplementedException) {
            return true;
        }
        if (e instanceof MissingBackpressureException) {
            return true;
        }
        if (e instanceof IllegalStateException) {
            return true;
        }
        if (e instanceof NullPointerException) {
            return true;
        }
        if (e instanceof IllegalArgumentException) {
            return true;
        }
        if (e instanceof CompositeException) {
            return true;
        }
        return false;
    }

    /**
     * Thread.getUncaughtExceptionHandler falls back to the thread's ThreadGroup when no handler
     * was set on the thread, so a live thread always yields a handler here.
     */
    static void dispatchUncaught(Throwable e) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
    }

    public static createMetadata applySecondSchedulerHook(createMetadata metadata) {
        MetadataRepo$Node node = secondSchedulerHook;
        if (node == null) {
            return metadata;
        }
        return (createMetadata) invokeNode(node, metadata);
    }

    public static Runnable applyRunnableHook(Runnable runnable) {
        // The runnable is checked before any hook sees it, so a hook is never handed a null
        // runnable.
        EmojiAppCompatButton.InstrumentAction(runnable, "run is null");
        MetadataRepo$Node node = runnableHook;
        if (node == null) {
            return runnable;
        }
        return (Runnable) invokeNode(node, runnable);
    }

    public static createMetadata applyThirdSchedulerHook(createMetadata metadata) {
        MetadataRepo$Node node = thirdSchedulerHook;
        if (node == null) {
            return metadata;
        }
        return (createMetadata) invokeNode(node, metadata);
    }

    /**
     * Passing null clears the handler, which makes onError fall back to printing and the
     * uncaught-exception handler.
     */
    public static void setErrorHandler(getMetadataList<? super Throwable> handler) {
        if (locked) {
            throw new IllegalStateException("Plugins can't be changed anymore");
        }
        errorHandler = handler;
    }

    public static <T> cancelHide<? super T> applyConfigHideHook(FontRequestEmojiCompatConfig<T> config,
            cancelHide<? super T> hide) {
        // With no hook, the original consumer is returned. With a hook, whatever the hook returns
        // replaces it, with no null check.
        MetadataListReader$OpenTypeReader reader = configHideHook;
        if (reader != null) {
            return (cancelHide) invokeReader(reader, config, hide);
        }
        return hide;
    }

    public static <T> retrieveFontInfo<? super T> applyObserverFontInfoHook(unregisterObserver<T> observer,
            retrieveFontInfo<? super T> info) {
        MetadataListReader$OpenTypeReader reader = observerFontInfoHook;
        if (reader != null) {
            return (retrieveFontInfo) invokeReader(reader, observer, info);
        }
        return info;
    }

    public static <T> FontRequestEmojiCompatConfig$FontRequestMetadataLoader$1<? super T> applyLoaderPairHook(
            FontRequestEmojiCompatConfig$FontRequestMetadataLoader$3<T> loader,
            FontRequestEmojiCompatConfig$FontRequestMetadataLoader$1<? super T> callback) {
        MetadataListReader$OpenTypeReader reader = loaderPairHook;
        if (reader != null) {
            return (FontRequestEmojiCompatConfig$FontRequestMetadataLoader$1) invokeReader(reader, loader, callback);
        }
        return callback;
    }

    public static isEmojiStyle applyCodepointStyleHook(shouldUseEmojiPresentationStyleForSingleCodepoint codepoint,
            isEmojiStyle style) {
        MetadataListReader$OpenTypeReader reader = codepointStyleHook;
        if (reader != null) {
            return (isEmojiStyle) invokeReader(reader, codepoint, style);
        }
        return style;
    }

    public static <T> setRetryPolicy<? super T> applyRetryPolicyHook(getRetryDelay<T> delay,
            setRetryPolicy<? super T> policy) {
        MetadataListReader$OpenTypeReader reader = retryPolicyHook;
        if (reader != null) {
            return (setRetryPolicy) invokeReader(reader, delay, policy);
        }
        return policy;
    }

    public static <T> getRetryDelay<T> applyRetryDelayHook(getRetryDelay<T> delay) {
        MetadataRepo$Node node = retryDelayHook;
        // The single-argument source hooks below all follow this ternary pattern: the hook's
        // result, or the input itself when no hook is set.
        return node != null ? (getRetryDelay) invokeNode(node, delay) : delay;
    }

    public static <T> FontRequestEmojiCompatConfig<T> applyConfigHook(FontRequestEmojiCompatConfig<T> config) {
        MetadataRepo$Node node = configHook;
        return node != null ? (FontRequestEmojiCompatConfig) invokeNode(node, config) : config;
    }

    public static <T> unregisterObserver<T> applyObserverHook(unregisterObserver<T> observer) {
        MetadataRepo$Node node = observerHook;
        return node != null ? (unregisterObserver) invokeNode(node, observer) : observer;
    }

    public static <T> FontRequestEmojiCompatConfig$FontRequestMetadataLoader$3<T> applyLoaderHook(
            FontRequestEmojiCompatConfig$FontRequestMetadataLoader$3<T> loader) {
        MetadataRepo$Node node = loaderHook;
        return node != null
                ? (FontRequestEmojiCompatConfig$FontRequestMetadataLoader$3) invokeNode(node, loader) : loader;
    }

    public static shouldUseEmojiPresentationStyleForSingleCodepoint applyCodepointHook(
            shouldUseEmojiPresentationStyleForSingleCodepoint codepoint) {
        MetadataRepo$Node node = codepointHook;
        return node != null ? (shouldUseEmojiPresentationStyleForSingleCodepoint) invokeNode(node, codepoint)
                : codepoint;
    }

    public static boolean applyBooleanHook() {
        // With no supplier installed, the answer is false. An exception from getAsBoolean is
        // rethrown through wrapOrThrow, like the other hooks.
        getEmojiCharArray supplier = booleanHook;
        if (supplier != null) {
            try {
                return supplier.getAsBoolean();
            } catch (Throwable e) {
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        return false;
    }

    /**
     * wrapOrThrow throws Errors itself and returns RuntimeExceptions as they are, wrapping checked
     * exceptions in a RuntimeException. Callers of these helpers therefore never declare checked
     * exceptions.
     */
    static <T, R> R invokeNode(MetadataRepo$Node<T, R> node, T value) {
        try {
            return node.apply(value);
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * Two-argument counterpart of invokeNode, with the same exception handling.
     */
    static <T, U, R> R invokeReader(MetadataListReader$OpenTypeReader<T, U, R> reader, T first, U second) {
        try {
            return reader.apply(first, second);
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    static createMetadata callRequireNonNull(Callable<createMetadata> callable) {
        try {
            // A checked exception from call(), or a failure of the result check, both leave as
            // unchecked exceptions through wrapOrThrow.
            return EmojiAppCompatButton.InstrumentAction(callable.call(), "Scheduler Callable result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    static createMetadata applyRequireNonNull(MetadataRepo$Node<? super Callable<createMetadata>, ? extends createMetadata> node,
            Callable<createMetadata> callable) {
        // The hook's result gets the same can't-be-null message check as a direct call, so both
        // init paths apply the same rule to the scheduler returned.
        return EmojiAppCompatButton.InstrumentAction(invokeNode(node, callable),
                "Scheduler Callable result can't be null");
    }
}
