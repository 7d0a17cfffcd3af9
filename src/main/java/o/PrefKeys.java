/*
 * Holds preference key constants, so the code that writes a value and the code that reads it use
 * one string.
 */
package o;

/**
 * Keys of the app's preferences.
 */
public final class PrefKeys {
    /** The WLS id of the game the user last picked. */
    public static final String SELECTED_SPORT_ID = "selected_sport_id";

    private PrefKeys() {
    }
}
