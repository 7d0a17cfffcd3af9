package o;

/**
 * What a ContentComponent is built on: the window insets it applies.
 */
public interface InsetsDependency {
}
