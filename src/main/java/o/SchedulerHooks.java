package o;

import io.reactivex.Scheduler;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

public final class SchedulerHooks {
    /**
     * Each hook is read once into a local, so a change between check and use cannot matter.
     */
    private static volatile UnaryHook<Callable<Scheduler>, Scheduler> onCallableHook;
    private static volatile UnaryHook<Scheduler, Scheduler> onScheduleHook;
    /**
     * A null callable is rejected; with no hook set the callable runs directly.
     */
    public static Scheduler initialize(Callable<Scheduler> callScheduler) {
        if (callScheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            UnaryHook<Callable<Scheduler>, Scheduler> time = onCallableHook;
            return time == null ? initScheduler(callScheduler) : initScheduler(time, callScheduler);
        }
    }

    /**
     * With no hook set the scheduler is returned unchanged.
     */
    public static Scheduler hook(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            UnaryHook time = onScheduleHook;
            return time == null ? scheduler : (Scheduler)applyHook(time, scheduler);
        }
    }

    static Scheduler initScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler scheduler = callable.call();
            // A null result counts as failure rather than being returned.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable e) {
            // Any throwable goes through ExceptionHelper.wrapOrThrow, so no throws clause is
            // needed.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    static Scheduler initScheduler(UnaryHook<Callable<Scheduler>, Scheduler> time, Callable<Scheduler> t) {
        Scheduler result = applyHook(time, t);
        // The hook may not return null either.
        if (result == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        } else {
            return result;
        }
    }

    static <T, R> R applyHook(UnaryHook<T, R> time, T t) {
        try {
            return time.apply(t);
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }
}
