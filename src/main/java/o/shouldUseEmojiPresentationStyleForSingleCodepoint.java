package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * A task that completes or fails; each operator hands on to RxJava's Completable.
 */
public abstract class shouldUseEmojiPresentationStyleForSingleCodepoint extends Completable {

    /**
     * Runs the action on subscription and completes when it returns.
     */
    public static shouldUseEmojiPresentationStyleForSingleCodepoint valueOf(Action action) {
        return from(Completable.fromAction(action));
    }

    /**
     * Runs the subscription, and so the work, on the given scheduler.
     */
    public final shouldUseEmojiPresentationStyleForSingleCodepoint $values(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /**
     * Starts the work; a failure goes to the global error handler.
     */
    public final Disposable Instrument() {
        return subscribe();
    }

    static shouldUseEmojiPresentationStyleForSingleCodepoint from(final CompletableSource source) {
        return new shouldUseEmojiPresentationStyleForSingleCodepoint() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }
}
