package o;

/**
 * Describes a dialog that a dialog holder keeps.
 */
public class DialogSpec {
}
