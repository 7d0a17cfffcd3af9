/*
 * Defines one check reporting whether a value has passed its limit.
 */
package o;

public interface Limit<T> {
    boolean isExceeded();
}
