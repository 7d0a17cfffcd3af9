package o;

/**
 * Supertype that createWrapper extends; it declares nothing.
 */
public interface EditorInfoCompat$Api30Impl {
}
