/*
 * An abstract int-and-boolean value built through a builder: create and builder both start from
 * FlaggedValueBuilder with the given int and a false flag.
 */
package o;

public abstract class FlaggedValue {

    public abstract boolean flag();

    public abstract int value();

    public static abstract class Builder {
        public abstract Builder setFlag(boolean flag);

        public abstract FlaggedValue build();
    }

    // The flag defaults to false.
    public static Builder builder(int i) {
        FlaggedValueBuilder builder = new FlaggedValueBuilder();
        builder.setValue(i);
        builder.setFlag(false);
        // Callers may still call setFlag on the returned builder before build.
        return builder;
    }

    public static FlaggedValue create(int i) {
        return builder(i).build();
    }
}
