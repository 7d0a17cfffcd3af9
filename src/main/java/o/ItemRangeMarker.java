/*
 * Declares no methods, so implementing it adds no behavior and only marks the type.
 */
package o;

public interface ItemRangeMarker {
}
