package o;

/**
 * A value that is filled in at run time; DisplayConstants shares one instance.
 */
public class DynamicValue {
}
