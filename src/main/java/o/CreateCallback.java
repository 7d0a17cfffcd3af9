/*
 * Holds the context given at construction and returns that same object from getContext; it stores
 * nothing else.
 */
package o;

import android.content.Context;

/**
 * The on-create callback that NetworkModule builds for a Context.
 */
public class CreateCallback {
    private final Context context;

    public CreateCallback(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
