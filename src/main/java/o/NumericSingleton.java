/*
 * Single shared instance with no state; the private constructor blocks any other.
 */
package o;

public final class NumericSingleton {

    public static final NumericSingleton INSTANCE = new NumericSingleton();

    private NumericSingleton() {
    }
}
