package o;

/**
 * The parameters an Argument is built with (BigIntegerArgument).
 */
public class ArgumentParameters {
}
