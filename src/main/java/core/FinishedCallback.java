package core;

/**
 * Told when the inset animation has finished.
 */
public interface FinishedCallback {
}
