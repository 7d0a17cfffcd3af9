package common;

/**
 * The source the service module may read when it makes the screens' UiContext.
 */
public interface UiContextSource {
}
