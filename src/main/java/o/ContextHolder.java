/*
 * Immutable holder for one Context, checked against null through NullChecks at construction.
 */
package o;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        NullChecks.checkArgumentNotNull(context, "context");
        this.context = context;
    }
}
