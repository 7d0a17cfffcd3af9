/*
 * A Check that ignores its five arguments and returns CheckRegistry's default result.
 */
package o;

public final class DefaultCheck implements CheckRegistry.Check {
    @Override
    public final boolean check(int View, int first, int item, int width, int type) {
        return CheckRegistry.defaultResult();
    }
}
