/*
 * An abstract base that stores an int initial value for its subclasses to read.
 */
package o;

/**
 * Base of the springs (BaseSpring); keeps the initial value it is built with.
 */
public abstract class SpringBase<E> {
    protected final int initialValue;

    protected SpringBase(int initialValue) {
        this.initialValue = initialValue;
    }
}
