/*
 * Static argument checks that either return their input unchanged or throw.
 */
package o;

import java.util.List;
import java.util.Objects;

/**
 * Argument checks as the files of package o call them under the name ArgumentChecks. A null
 * throws NullPointerException, a false condition or an empty list IllegalArgumentException.
 */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression) {
        shared.Checks.checkArgument(expression);
    }

    /**
     * Returns the value itself, so the check can wrap an assignment, e.g. this.x =
     * checkNotNull(x).
     */
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T checkNotNull(T value, Object message) {
        return shared.Checks.requireNonNull(value, message);
    }

    /**
     * A null list throws NullPointerException from isEmpty before the check runs. A non-empty list
     * comes back as the same object, not a copy.
     */
    public static <T> List<T> checkList(List<T> list) {
        shared.Checks.checkArgument(!list.isEmpty(), "Must not be empty.");
        return list;
    }
}
