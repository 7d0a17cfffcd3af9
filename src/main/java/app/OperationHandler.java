/*
 * Declares a single-method callback that receives an Operation, usable as a lambda.
 */
package app;

@FunctionalInterface
public interface OperationHandler {
    void handle(Operation op);
}
