package o;

/**
 * The reference a JsonValue is read with.
 */
public final class Reference {
}
