/*
 * Collects argument and null checks that delegate to Kotlin runtime intrinsics or shared.Checks,
 * plus a positive-int check that throws IllegalArgumentException.
 */
package o;

import java.util.Objects;

public final class ObjectChecks {
    static {
        new EqualsPredicate();
    }

    /**
     * Returns value when it is above zero. For zero or negative input it throws, and for name
     * count and value 0 the message reads "count > 0 required but it was 0".
     */
    public static int requirePositive(int value, String name) {
        if (value > 0) {
            return value;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(" > 0 required but it was ");
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    static final class EqualsPredicate implements getAttribute<Object, Object> {
        @Override
        public final boolean valueOf(Object left, Object right) {
            return Objects.equals(left, right);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void requireParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static <T> T checkNotNull(T value, Object message) {
        return shared.Checks.requireNonNull(value, message);
    }

    public static <T> T requireNonNull(T value, Object message) {
        return shared.Checks.requireNonNull(value, message);
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
