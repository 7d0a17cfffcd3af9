package o;

// Each flag copies the one before it.
public final class Flags {
    /**
     * All four end up false and refer to the same boxed Boolean.FALSE.
     */
    public static final Boolean DEFAULT = false;
    public static final Boolean PRIMARY = Flags.DEFAULT;
    public static final Boolean SECONDARY = Flags.PRIMARY;
    public static final Boolean TERTIARY = Flags.SECONDARY;
}
