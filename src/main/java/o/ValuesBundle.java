/*
 * The private constructor leaves Builder.build as the only way to get an instance, and that
 * instance carries no settings.
 */
package o;

/** The remote config client's settings, as its builder makes them; the app sets none of them. */
public final class ValuesBundle {
    private ValuesBundle() {
    }

    public static final class Builder {
        public ValuesBundle build() {
            return new ValuesBundle();
        }
    }
}
