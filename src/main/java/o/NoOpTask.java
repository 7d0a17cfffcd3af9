package o;

/**
 * A Task that does nothing, for places that need one.
 */
public final class NoOpTask implements Task {
    @Override
    public void run() {
    }
}
