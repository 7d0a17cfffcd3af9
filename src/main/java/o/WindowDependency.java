package o;

/**
 * What a ContentComponent is built on: the window it is shown in.
 */
public interface WindowDependency {
}
