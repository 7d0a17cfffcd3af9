/*
 * Declares no members of its own beyond those inherited from PrimaryMarkerBase.
 */
package o;

public interface PrimaryMarker extends PrimaryMarkerBase {
}
