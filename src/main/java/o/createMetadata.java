package o;

import io.reactivex.Scheduler;

/**
 * A scheduler, as the RxJava hooks in initForFilename take it; BackStackRecord hands RxJava's
 * own schedulers out under this type.
 */
public abstract class createMetadata extends Scheduler {
}
