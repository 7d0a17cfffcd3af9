/*
 * Stateless class whose only instance is the INSTANCE constant, because the constructor is
 * private.
 */
package o;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
