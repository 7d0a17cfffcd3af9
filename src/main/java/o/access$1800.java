package o;

/**
 * A callback told of consent changes (SetBias.registerCallback); its users call none of its
 * members.
 */
public interface access$1800 {
}
