/*
 * Lets optional global hooks replace or wrap RxJava Schedulers. initScheduler calls the Callable
 * directly when no init hook is set, and otherwise passes it to the hook; both paths reject a null
 * result with NullPointerException. onScheduler returns its argument unchanged when no handler is
 * set. Exceptions thrown by callables or hooks are rethrown through Exceptions.propagate.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;

public final class SchedulerHolder {
    private static volatile Transform<Callable<Scheduler>, Scheduler> onInitCallable;
    private static volatile Transform<Scheduler, Scheduler> onSchedulerHandler;

    static Scheduler initScheduler(Transform<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> s) {
        Scheduler scheduler = (Scheduler) applyOrThrow(f, s);
        if (scheduler != null) {
            return scheduler;
        }
        throw new NullPointerException("Scheduler Callable returned null");
    }

    static <T, R> R applyOrThrow(Transform<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            // Exceptions.propagate rethrows runtime exceptions and errors as they are and wraps
            // checked exceptions in a RuntimeException.
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The volatile hook is copied into a local once, so a concurrent change cannot swap it
        // between the null check and the call.
        Transform<Callable<Scheduler>, Scheduler> initHandler = onInitCallable;
        if (initHandler == null) {
            return callInit(scheduler);
        }
        return initScheduler(initHandler, scheduler);
    }

    public static Scheduler onScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Transform<Scheduler, Scheduler> handler = onSchedulerHandler;
        if (handler == null) {
            return scheduler;
        }
        return (Scheduler) applyOrThrow(handler, scheduler);
    }

    static Scheduler callInit(Callable<Scheduler> callable) {
        try {
            Scheduler result = (Scheduler) callable.call();
            if (result != null) {
                return result;
            }
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }
}
