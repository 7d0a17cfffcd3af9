/*
 * Marker type: extends Cancelable and adds no members.
 */
package core;

public interface CancelableValue extends Cancelable {
}
