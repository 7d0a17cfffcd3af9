package o;

/**
 * What a ContentComponent is built on: the gestures it handles.
 */
public interface GestureDependency {
}
