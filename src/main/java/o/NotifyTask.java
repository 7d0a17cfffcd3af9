/*
 * Implementations need a no-argument constructor, because NotifyTaskRunner creates each one by
 * reflection.
 */
package o;

/**
 * Work that a published message starts; the runner makes a new task for each message.
 */
public interface NotifyTask {
    void run();
}
