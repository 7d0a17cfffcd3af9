/*
 * Stores the context it is given in a private final field and sets no other state.
 */
package o;

import android.content.Context;

/**
 * Holds the (application) context that a ContextServiceImpl works with.
 */
public class ContextServiceBackend {
    private final Context context;

    public ContextServiceBackend(Context context) {
        this.context = context;
    }
}
