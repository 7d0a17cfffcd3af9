/*
 * Two static hooks: $values writes the message to the Android log at info level under the tag
 * Measurer, and Instrument passes the listener to ResponseDispatcher.dispatch.
 */
package o;

import android.content.Context;
import android.util.Log;

import com.alralin.commons.ResponseListener;

import app.ResponseDispatcher;

/**
 * Reports a message that a consumer holds, when the value it waits for arrives; tells a payment
 * listener that its call is loading once the call is subscribed to.
 */
public final class ConstraintLayout$Measurer {
    static final String TAG = "Measurer";

    public static void $values(String message) {
        Log.i(TAG, message);
    }

    public static void Instrument(Context context, ResponseListener listener) {
        ResponseDispatcher.dispatch(listener);
    }
}
