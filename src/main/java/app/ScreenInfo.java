package app;

/**
 * The screen that a SessionController starts a session on.
 */
public interface ScreenInfo {
}
