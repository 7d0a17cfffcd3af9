/*
 * An immutable holder of three public final fields, set once in the constructor. Nothing here
 * checks them, so context or heading may be null.
 */
package o;

import android.content.Context;

/**
 * A drawable's inputs: the context it is made in, its heading text and its resolution.
 */
public final class DrawableCompat {
    public final Context context;
    public final String heading;
    public final int resolution;

    public DrawableCompat(Context context, String heading, int resolution) {
        this.context = context;
        this.heading = heading;
        this.resolution = resolution;
    }
}
