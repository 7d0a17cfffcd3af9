package o;

public final class ValueProvider implements InstanceFactory {
    @Override public Object get() {
        return getValue();
    }

    public static String getValue() {
        return getValueChecked();
    }

    public static ValueProvider getInstance() {
        return ValueProvider.Holder.INSTANCE;
    }

    /**
     * A null from provideValue() goes to Checks.requireNonNull with this message instead of being
     * returned as is.
     */
    public static String getValueChecked() {
        return Checks.requireNonNull(ValueModule.provideValue(),
  "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Class initialisation creates INSTANCE once, on the first getInstance() call, without
     * explicit locking.
     */
    static final class Holder {
        private static final ValueProvider INSTANCE = new ValueProvider();
    }
}
