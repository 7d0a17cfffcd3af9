package o;

/**
 * The base of the JWE key-wrapping providers; it declares no members of its own.
 */
public abstract class BaseJweProvider {
}
