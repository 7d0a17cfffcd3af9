package o;

/**
 * This class provide way to run Runnable on some particular delay.
 */

public abstract class DelayedAction {

    /**
     * Together with getDelay this describes a task to be run after a delay.
     */
    public abstract Runnable getAction();

    /**
     * The unit is not fixed here and is set by whatever schedules the action.
     */
    public abstract long getDelay();
}
