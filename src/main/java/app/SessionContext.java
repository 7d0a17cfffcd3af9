package app;

/**
 * What a SessionController is told when it stops a session.
 */
public interface SessionContext {
}
