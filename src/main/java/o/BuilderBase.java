/*
 * Stores one boolean, fixed once by the protected constructor and readable by subclasses.
 */
package o;

/**
 * Base of the builders; the flag given at construction is kept for subclasses to read.
 */
public class BuilderBase {
    protected final boolean flag;

    protected BuilderBase(boolean flag) {
        this.flag = flag;
    }
}
