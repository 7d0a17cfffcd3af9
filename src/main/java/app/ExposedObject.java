/*
 * Holds one value, set once in the constructor; nothing stops it from being null.
 */
package app;

/**
 * The object a scoped component exposes: the combined dependency it was built around.
 */
final class ExposedObject {
    final Object value;

    ExposedObject(Object value) {
        this.value = value;
    }
}
