package o;

/**
 * Type of the enter-animation value held by parseValue.
 */
public interface setPopEnterAnim {
}
