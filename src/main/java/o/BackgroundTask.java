/*
 * Offers two ways to run background work. A subclass implements execute() and is run as a Runnable
 * on any thread. Alternatively, a Kotlin function is passed to the static execute, which wraps it
 * as a Completable on the io scheduler. In both paths ErrorLogger receives the failure.
 */
package o;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Work run off the calling thread. A subclass does its work in execute(); a failure is logged, not
 * thrown to the thread that runs it.
 */
public abstract class BackgroundTask implements Runnable {

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
        }
    }

    /** Runs the work once on the io scheduler; a failure is logged. */
    public static void execute(Function0<Unit> work) {
        // The empty completion handler ignores success; subscribeOn moves the action onto the io
        // pool.
        fromAction(work::invoke).subscribeOn(Schedulers.io()).subscribe(() -> { }, ErrorLogger::log);
    }

    /** The action as a Completable that runs it on subscription. */
    public static Completable fromAction(Action action) {
        return Completable.fromAction(action);
    }
}
