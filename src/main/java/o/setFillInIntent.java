package o;

/**
 * Build flags: Instrument is the debug build, valueOf asks for extra callbacks with results,
 * values turns on the PT file logs (and the dashboard's cached flag reads), off in this build.
 */
public final class setFillInIntent {
    public static final boolean Instrument = false;
    public static final boolean valueOf = false;
    public static final Boolean values = Boolean.FALSE;

    private setFillInIntent() {
    }
}
