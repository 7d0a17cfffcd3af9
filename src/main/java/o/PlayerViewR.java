/*
 * Each constant equals the app's R id of the same name, so lookups through PlayerViewR.id find the
 * same views.
 */
package o;

/**
 * The ids of the player's error overlay views, under the name the player controls read them by;
 * aapt gives them in the app's R.
 */
public final class PlayerViewR {
    public static final class id {
        public static final int txtTitle = com.app.dream11Pro.R.id.txtTitle;
        public static final int txtDescription = com.app.dream11Pro.R.id.txtDescription;
        public static final int imgBackground = com.app.dream11Pro.R.id.imgBackground;
        public static final int btnRetry = com.app.dream11Pro.R.id.btnRetry;
    }
}
