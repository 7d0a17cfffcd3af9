/*
 * Has one shared instance; the private constructor prevents any others.
 */
package o;

public final class SingletonToken {
    public static final SingletonToken INSTANCE = new SingletonToken();

    private SingletonToken() {
    }
}
