/*
 * copy and restoreFrom pair up: copy a state out, then later restore it into this digest.
 */
package o;

/**
 * A digest whose running state can be copied out and later restored.
 */
public interface CopyableState {
    CopyableState copy();

    void restoreFrom(CopyableState other);
}
