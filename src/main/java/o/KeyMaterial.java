package o;

/**
 * The key material that a KeySpecWrapper holds; it declares no members of its own.
 */
public interface KeyMaterial {
}
