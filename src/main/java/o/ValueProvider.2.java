/*
 * Supplies one double value, read through getValue.
 */
package o;

public interface ValueProvider {
    double getValue();
}
