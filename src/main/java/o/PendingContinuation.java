/*
 * One method, resumeWith, hands the waiting caller its result as an Object.
 */
package o;

/**
 * A suspended caller waiting on a pool slot; resumed with the result once the slot is freed.
 */
public interface PendingContinuation {
    void resumeWith(Object result);
}
