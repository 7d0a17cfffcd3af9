/*
 * A one-method callback with no arguments and no result.
 */
package o;

/**
 * A listener that is called back through $values().
 */
public interface ActivityResultRegistry$LifecycleContainer {
    void $values();
}
