/*
 * Singleton: the only instance is made when the class initializes, and the private constructor
 * forbids any other.
 */
package o;

/**
 * Debug-build helpers, set up when the class is first used.
 */
public final class getStackedTabMaxWidth {
    public static final getStackedTabMaxWidth valueOf = new getStackedTabMaxWidth();

    private getStackedTabMaxWidth() {
    }
}
