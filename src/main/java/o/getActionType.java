/*
 * A contract with one method; implementations decide how files move from one FileOrchestration to
 * the other.
 */
package o;

/**
 * Moves the data kept while consent was pending to where granted data is kept.
 */
public interface getActionType {
    void migrate(FileOrchestration pending, FileOrchestration granted);
}
