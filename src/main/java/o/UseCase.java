/*
 * Callers keep the UseCase they start and call dispose once its result is no longer wanted.
 */
package o;

/**
 * A request that runs in the background; dispose cancels what it started.
 */
public interface UseCase {
    void dispose();
}
