package o;

/**
 * An identity token for a window; each one is a new, distinct instance.
 */
public final class WindowId {
}
