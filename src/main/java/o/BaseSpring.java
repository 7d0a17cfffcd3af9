/*
 * Abstract SpringBase subclass that only passes its initial int to super.
 */
package o;

abstract class BaseSpring<E> extends SpringBase<E> {
    BaseSpring(int initialValue) {
        super(initialValue);
    }
}
