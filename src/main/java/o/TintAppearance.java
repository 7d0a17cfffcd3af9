package o;

/**
 * The appearance type that TintDefaults answers for.
 */
public interface TintAppearance {
}
