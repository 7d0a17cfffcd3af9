/*
 * Picks the text for one spot on the kit's screens: the app's custom text when it is set,
 * otherwise the given default.
 */
package com.instabug.library.util;

import com.instabug.library.InstabugCustomTextPlaceHolder;

/**
 * The app's own text for a place of the kit's screens, or the kit's.
 */
public class PlaceHolderUtils {

    private PlaceHolderUtils() {
    }

    public static String getPlaceHolder(InstabugCustomTextPlaceHolder.Key key, String defaultText) {
        String custom = InstabugCustomTextPlaceHolder.get(key);
        // Null, empty or whitespace-only custom text, such as "  ", falls back to defaultText.
        return custom == null || custom.trim().isEmpty() ? defaultText : custom;
    }
}
