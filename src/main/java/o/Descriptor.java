package o;

/**
 * Describes a serialized type; ViewModelKt keys its cached values by it.
 */
public interface Descriptor {
}
