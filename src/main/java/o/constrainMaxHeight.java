/*
 * A static sink that writes the given text to the debug log under the class's tag.
 */
package o;

import android.util.Log;

/**
 * Handles the text that a consumer holds, when the value it waits for arrives: the text is logged.
 */
public final class constrainMaxHeight {
    static final String TAG = "constrainMaxHeight";

    public static void handle(String text) {
        Log.d(TAG, text);
    }
}
