package o;

/**
 * Supertype of TripleHandler; no caller names a member.
 */
public interface StateCallback {
}
