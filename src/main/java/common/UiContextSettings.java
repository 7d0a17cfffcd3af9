package common;

/**
 * The settings the service module may read when it makes the screens' UiContext.
 */
public interface UiContextSettings {
}
