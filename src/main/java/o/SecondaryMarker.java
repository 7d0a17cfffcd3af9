/*
 * Declares no members of its own beyond those inherited from SecondaryMarkerBase.
 */
package o;

public interface SecondaryMarker extends SecondaryMarkerBase {
}
