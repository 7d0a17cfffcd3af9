package o;

/**
 * Base of StringConversions; it declares no members.
 */
public class StringConversionsJvm {
}
