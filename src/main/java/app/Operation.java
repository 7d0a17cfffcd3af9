/*
 * Declares an empty marker type for operations given to OperationHandler.
 */
package app;

public interface Operation {
}
