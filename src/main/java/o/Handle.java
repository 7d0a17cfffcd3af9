package o;

/**
 * A handle that a factory hands out; it declares no members.
 */
public interface Handle {
}
