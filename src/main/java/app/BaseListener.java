package app;

/**
 * The parent type of listeners such as CommitContentListenerApi30; it declares no members of its own.
 */
public interface BaseListener {
}
