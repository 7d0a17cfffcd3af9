package o;

import java.util.Objects;

public final class ObjectChecks {
    static {
        new EqualsPredicate();
    }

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
}
