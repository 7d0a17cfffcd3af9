/*
 * Stores the twelve constructor arguments in one array, first at index 0 through twelfth at index
 * 11; no value is checked, so nulls are kept.
 */
package o;

/**
 * A configuration of twelve positional values, built by ConfigCreator from a ConfigBuilder.
 */
public final class Config {
    private final Object[] values;

    public Config(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth) {
        values = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth,
                eleventh, twelfth};
    }
}
