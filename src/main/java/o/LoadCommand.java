package o;

/**
 * A command that a DataChannel is asked whether it can read.
 */
public interface LoadCommand {
}
