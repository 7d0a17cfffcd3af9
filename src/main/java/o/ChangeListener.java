/*
 * apply may throw any Exception; ChangeDispatch turns that into a stream error.
 */
package o;

/**
 * Turns one value into another.
 */
public interface ChangeListener {

    Object apply(Object value) throws Exception;
}
