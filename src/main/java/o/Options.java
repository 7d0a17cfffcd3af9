package o;

/**
 * The options a JsonValue is read with (JsonValue.node, length, withOptions); no option is named.
 */
public final class Options {
}
