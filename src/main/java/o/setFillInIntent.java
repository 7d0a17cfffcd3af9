package o;

/**
 * Build flags: Instrument is the debug build, valueOf asks for extra callbacks with results.
 */
public final class setFillInIntent {
    public static final boolean Instrument = false;
    public static final boolean valueOf = false;

    private setFillInIntent() {
    }
}
