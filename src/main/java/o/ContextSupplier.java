/*
 * Returns the context it was built with from both getContext and get, where get is the
 * ValueSupplier entry point; the context never changes after construction.
 */
package o;

import android.content.Context;

/** Supplies the context that the asset pack providers read (see AssetPackSizeSupplier). */
public final class ContextSupplier implements ValueSupplier<Context> {
    private final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public Context get() {
        return this.context;
    }
}
