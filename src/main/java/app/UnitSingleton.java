/*
 * Stateless object; the private constructor leaves INSTANCE as its single instance.
 */
package app;

public final class UnitSingleton {
    public static final UnitSingleton INSTANCE = new UnitSingleton();

    private UnitSingleton() {
    }
}
