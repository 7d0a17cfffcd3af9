/*
 * Declares one call, get(), which returns an ExposedObject; implementations decide where it comes
 * from.
 */
package app;

/**
 * A component that hands out the object it exposes.
 */
interface ServiceComponent {
    ExposedObject get();
}
