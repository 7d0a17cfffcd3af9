/*
 * Implemented by types that can hand a CoreComponent to callers on request.
 */
package o;

public interface CoreComponentProvider {
    CoreComponent provideCoreComponent();
}
