package app;

/**
 * The arguments that an ArgumentsAcceptor receives; it declares no members of its own.
 */
public interface Arguments {
}
