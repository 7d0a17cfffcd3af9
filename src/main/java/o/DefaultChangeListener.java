/*
 * An identity mapping: apply returns the same object, null included.
 */
package o;

/** Hands each value back unchanged. */
final class DefaultChangeListener implements ChangeListener {
    @Override
    public Object apply(Object value) {
        return value;
    }
}
