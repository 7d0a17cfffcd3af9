package o;

/**
 * What a ContentComponent is built on: the content it shows.
 */
public interface ContentDependency {
}
