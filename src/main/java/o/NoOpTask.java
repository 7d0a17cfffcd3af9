/*
 * Task whose run does nothing and whose scheduled time is always -1.
 */
package o;

public final class NoOpTask extends Task {
    public NoOpTask() {
        super("NoOpTask", false);
    }

    @Override
    public long getScheduledTime() {
        return -1L;
    }

    public void run() {
    }
}
