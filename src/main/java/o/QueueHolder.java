/*
 * Gives access to a StopQueue through a single getter.
 */
package o;

public interface QueueHolder {
    public StopQueue getQueue();
}
