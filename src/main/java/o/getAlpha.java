package o;

import android.util.Log;

/**
 * The app's log of notable messages.
 */
public final class getAlpha {
    private getAlpha() {
    }

    public static void valueOf(String message) {
        Log.i("D11", message);
    }
}
