/*
 * Holds a flag and a parameter set, both fixed at construction and read by subclasses as protected
 * final fields.
 */
package o;

/**
 * Base of the encoded parameters (BigIntegerParameter): keeps its flag and parameters.
 */
public abstract class getMatchingArgs {
    protected final boolean flag;
    protected final putAction parameters;

    protected getMatchingArgs(boolean flag, putAction parameters) {
        this.flag = flag;
        this.parameters = parameters;
    }
}
