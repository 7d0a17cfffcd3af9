package o;

/**
 * Has no members; it only tags types.
 */
public interface Marker {}
