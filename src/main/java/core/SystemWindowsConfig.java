package core;

/**
 * Which system windows (status bar, navigation bar, keyboard) the animation covers.
 */
public interface SystemWindowsConfig {
}
