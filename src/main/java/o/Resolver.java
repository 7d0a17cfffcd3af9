package o;

/**
 * Base of SizeResolver; it declares no members.
 */
public interface Resolver {
}
