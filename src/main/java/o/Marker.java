package o;

/**
 * Has no members; it only tags types.
 * Marker interface without members.
 * Declares no members, so implementing it adds no methods or behaviour.
 */
public interface Marker {
}
