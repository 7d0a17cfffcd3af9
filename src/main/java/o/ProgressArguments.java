package o;

/**
 * Base of SetProgressCommand; it declares no members.
 */
public interface ProgressArguments {
}
