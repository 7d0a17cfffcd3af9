/*
 * Keeps the app's texts in a static map keyed by enum behind the class lock, so a set on one
 * thread is seen by a get on another.
 */
package com.instabug.library;

import java.util.EnumMap;
import java.util.Map;

/**
 * Texts of the kit's screens that the app replaces with its own.
 */
public class InstabugCustomTextPlaceHolder {

    public enum Key {
        INVOCATION_HEADER
    }

    private static final Map<Key, String> texts = new EnumMap<>(Key.class);

    private InstabugCustomTextPlaceHolder() {
    }

    public static synchronized void set(Key key, String text) {
        // Setting null clears the key, so get then gives null again, just as for a key never set.
        if (text == null) {
            texts.remove(key);
        } else {
            texts.put(key, text);
        }
    }

    public static synchronized String get(Key key) {
        return texts.get(key);
    }
}
