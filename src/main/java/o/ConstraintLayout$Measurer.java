package o;

import android.util.Log;

/**
 * Reports a message that a consumer holds, when the value it waits for arrives.
 */
public final class ConstraintLayout$Measurer {
    static final String TAG = "Measurer";

    public static void $values(String message) {
        Log.i(TAG, message);
    }
}
