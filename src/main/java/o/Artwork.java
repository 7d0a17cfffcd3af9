package o;

/**
 * One artwork entry of a saved card type.
 */
public final class Artwork {
}
