/*
 * Models a serialized device and app state made of key/value items, and reads a stored snapshot
 * back through the content resolver.
 */
package com.instabug.library.model;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.util.InstabugSDKLogger;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * The device and app state captured with an incident. Snapshots are written to disk as serialized
 * objects and read back from their Uri.
 */
public class State implements Serializable {

    /**
     * One named value of the state.
     */
    public static class StateItem implements Serializable {
        private final String key;
        /**
         * The value is any Object; because the class is Serializable, writing a StateItem fails
         * unless the value is serializable too.
         */
        private final Object value;

        public StateItem(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }
    }

    /**
     * Reads the snapshot stored at the uri; null when there is no uri or it holds no readable
     * state.
     */
    public static State getState(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // Both streams are closed by try-with-resources, even when reading fails.
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             ObjectInputStream stream = new ObjectInputStream(input)) {
            Object read = stream.readObject();
            // A stream that holds some other object gives null and is not logged.
            return read instanceof State ? (State) read : null;
        } catch (Exception e) {
            // Any exception, such as a uri that cannot be opened or bytes that are not a
            // serialized object, is logged and turned into null, so callers only check for null.
            InstabugSDKLogger.e("IBG-Core", "couldn't read state from " + uri, e);
            return null;
        }
    }
}
