package o;

/**
 * The two values that a NodeSource carries beside its context and name; its users call none of
 * its members.
 */
public interface SourceValue {
}
