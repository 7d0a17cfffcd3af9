package o;

import android.content.Context;

import java.io.File;

/**
 * Where the last network information is kept, under the app's cache folder: one file while
 * consent is pending, one once it is granted.
 */
public final class setUpRect {
    private setUpRect() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static File getPendingDir(Context context) {
            return new File(context.getCacheDir(), "dd-network-info-pending-v2/last");
        }

        public static File getGrantedDir(Context context) {
            return new File(context.getCacheDir(), "dd-network-info-v2/last");
        }
    }
}
