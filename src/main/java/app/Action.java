package app;

/**
 * An action run for its effect alone, such as NoOpRunnable.
 */
public interface Action {
    void run();
}
