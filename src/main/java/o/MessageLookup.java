/*
 * Builds a resource key from the text and returns the matching string resource, or the text itself
 * when no such string exists; translate makes the same call.
 */
package o;

import android.content.Context;

/**
 * Looks a display text up among the app's strings: the text's key form (lower case, every run of
 * other characters turned into '_') names the string resource. Text with no such string is shown
 * as given.
 */
public final class MessageLookup {
    private MessageLookup() {
    }

    public static String valueOf(Context context, String text) {
        if (context == null || text == null || text.isEmpty()) {
            return text;
        }
        // Example: " Try Again! " becomes "try_again_", the '!' turning into '_' after trimming.
        String key = text.trim().toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]+", "_");
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        // getIdentifier gives 0 when no string has that name, so the text is returned unchanged.
        return id == 0 ? text : context.getString(id);
    }

    public static String translate(Context context, String text) {
        return valueOf(context, text);
    }
}
