/*
 * Copies two arrow drawable ids from the app's R; private constructors keep both classes from
 * being created.
 */
package o;

/**
 * The share option row's resources, as the app's R names them.
 */
public final class ShareR {
    private ShareR() {
    }

    public static final class drawable {
        public static final int fc_arrow_down_fc = com.app.dream11.R.drawable.fc_arrow_down_fc;
        public static final int fc_arrow_up_fc = com.app.dream11.R.drawable.fc_arrow_up_fc;

        private drawable() {
        }
    }
}
