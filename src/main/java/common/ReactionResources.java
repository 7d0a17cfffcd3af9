/*
 * Turns a reaction's icon id into a drawable.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** The bundled art of the reactions. */
public final class ReactionResources {
    private ReactionResources() {
    }

    /** The reaction's bundled icon, or null when it has none. */
    public static Drawable getDrawable(Reaction reaction, Context context) {
        // Zero is never a valid resource id, so it stands for no icon and skips
        // ContextCompat.getDrawable, which would throw on it.
        return reaction.getIconRes() == 0 ? null : ContextCompat.getDrawable(context, reaction.getIconRes());
    }
}
