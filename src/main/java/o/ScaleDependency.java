package o;

/**
 * What a ContentComponent is built on: the scale it is drawn at.
 */
public interface ScaleDependency {
}
