package o;

import com.fentavio.storyly.data.managers.processing.c;
import com.fentavio.storyly.data.managers.processing.e;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Represents a task that can be scheduled on a {@link TaskQueue}.
 */
public abstract class Task {
  private final String name;

  private final boolean daemon;

  private TaskQueue queue;

  private long sequence;

  private c state = c.InQueue;

  private Function0<Unit> onStart;

  private e stage;

  private Task parent;

  /**
   * @param name Name of the task.
   * @param daemon Whether the task is a daemon task.
   */
  public Task(String name, boolean daemon) {
    Preconditions.checkNotNull(name, "name");

    this.name = name;
    this.daemon = daemon;

    // Stays -1 until setSequence is called.
    this.sequence = -1;
  }

  /** Uses {@code true} for daemon when bit 2 of {@code defaultsMask} is set. */
  public Task(String name, boolean daemon, int defaultsMask) {
    // Value 2 in the mask forces daemon on. For example, mask 3 gives true and mask 1 keeps the
    // daemon argument.
    this(name, (defaultsMask & 2) != 0 ? true : daemon);
  }

  public abstract long getScheduledTime();

  /** Returns the task's name. */
  public final String getName() {
    return name;
  }

  /** Returns whether the task is a daemon task. */
  public final boolean isDaemon() {
    return daemon;
  }

  /** Returns the queue on which the task is scheduled. */
  public final TaskQueue getQueue() {
    return queue;
  }

  public final long getSequence() {
    return sequence;
  }

  public final void setSequence(long sequence) {
    this.sequence = sequence;
  }

  /** Sets the queue to which this task is being added. Note that a task cannot be multiplexed onto multiple queues. */
  public final void setQueue(TaskQueue queue) {
    Preconditions.checkNotNull(queue, "queue");

    // Setting the same queue again does nothing, so repeated adds don't fail.
    if (this.queue == queue)
      return;

    // A different queue throws. Because null is rejected above, a set queue is never cleared.
    if (this.queue != null) {
      throw new IllegalStateException("task is in multiple queues");
    }

    this.queue = queue;
  }

  public final c getState() {
    return state;
  }

  public final void setState(c state) {
    this.state = state;
  }

  public final Function0<Unit> getOnStart() {
    return onStart;
  }

  public final void setOnStart(Function0<Unit> onStart) {
    this.onStart = onStart;
  }

  public final e getStage() {
    return stage;
  }

  public final void setStage(e stage) {
    this.stage = stage;
  }

  public final Task getParent() {
    return parent;
  }

  public final void setParent(Task parent) {
    this.parent = parent;
  }

  @Override
  public String toString() {
    return name;
  }
}
