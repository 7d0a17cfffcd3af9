/*
 * Only static members: the five-int Check callback and defaultResult, which returns true on every
 * call.
 */
package o;

/**
 * Checks over a view's position and size; a check with no rule of its own (DefaultCheck) answers
 * the registry's default, which passes.
 */
public final class CheckRegistry {
    private CheckRegistry() {
    }

    public interface Check {
        boolean check(int view, int first, int item, int width, int type);
    }

    public static boolean defaultResult() {
        return true;
    }
}
