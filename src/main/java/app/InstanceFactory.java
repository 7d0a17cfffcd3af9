/*
 * A single-method factory whose implementations decide what each provide call returns.
 */
package app;

/** Makes the instance that one binding of the app's dependency graph provides. */
public interface InstanceFactory {
    Object provide();
}
