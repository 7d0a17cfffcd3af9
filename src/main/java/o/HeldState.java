package o;

/**
 * A state kept by a LifecycleHolder; it declares no members of its own.
 */
public interface HeldState<T> {
}
