/*
 * Callback contract: a failed task reports through the argument-less handleFailure.
 */
package o;

/**
 * The reward set-up that a failed task reports back to through handleFailure().
 */
public interface InitializeReward {
    void handleFailure();
}
