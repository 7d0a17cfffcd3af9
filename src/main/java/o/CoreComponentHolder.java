/*
 * One getter, and the component it returns is typed as isListening.
 */
package o;

/**
 * Holds the core component that the service component is built on.
 */
public interface CoreComponentHolder {
    isListening provideCoreComponent();
}
