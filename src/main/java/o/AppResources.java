/*
 * Re-exports the app's generated string resource id, so screens read the same int value through
 * AppResources.Strings.
 */
package o;

/** The app's resources under the names that its screens use. */
public final class AppResources {
    private AppResources() {
    }

    public static final class Strings {
        public static final int D11Font_Regular = com.app.dream11Pro.R.string.D11Font_Regular;
    }
}
