package o;

public final class setInsets implements ObservableSupplier {

    /**
     * Returns a new setInsetsIgnoringVisibility on every call, not the singleton.
     */
    @Override
    public Object get() {
        return create();
    }

    public static setInsetsIgnoringVisibility create() {
        return createInstance();
    }

    /**
     * INSTANCE is created once, when getInstance first loads Holder.
     */
    static final class Holder {
        private static final setInsets INSTANCE = new setInsets();
    }

    public static setInsets getInstance() {
        return Holder.INSTANCE;
    }

    public static setInsetsIgnoringVisibility createInstance() {
        return new setInsetsIgnoringVisibility();
    }
}
