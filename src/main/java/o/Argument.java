/*
 * Abstract holder whose flag and parameters are set once by the subclass constructor and then read
 * directly by subclasses.
 */
package o;

/**
 * Base of the typed arguments (BigIntegerArgument): keeps its flag and parameters.
 */
public abstract class Argument {
    protected final boolean flag;
    protected final ArgumentParameters parameters;

    protected Argument(boolean flag, ArgumentParameters parameters) {
        this.flag = flag;
        this.parameters = parameters;
    }
}
