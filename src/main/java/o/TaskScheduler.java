package o;

import io.reactivex.Scheduler;

/**
 * A scheduler, as BiFlowable.observeOn takes it.
 */
public abstract class TaskScheduler extends Scheduler {
}
