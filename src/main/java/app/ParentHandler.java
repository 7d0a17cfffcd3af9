package app;

/**
 * The parent type of handlers such as BundleHandler; it declares no members of its own.
 */
public interface ParentHandler {
}
