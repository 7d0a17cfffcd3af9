package app;

/**
 * A part that supplies values to the app, such as a ColorSetProvider.
 */
public interface Component {
}
