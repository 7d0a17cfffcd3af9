/*
 * Mutable holder for a callback, a params object and a flag, all public and unset by default.
 * getSize reports the size of the collection that params returns.
 */
package o;

import java.util.Collection;

public final class ResultHolder
{
    public Callback<? super ActionMenuView$LayoutParams, CallbackResult> callback;
    public ActionMenuView$LayoutParams params;
    public boolean flag;

    public final Integer getSize() {
        final ActionMenuView$LayoutParams params = this.params;
        // null, not 0, means params or its collection is absent, so callers can tell that apart
        // from an empty collection.
        Integer value = null;
        if (params != null) {
            final Collection collection = params.$values();
            if (collection != null) {
                value = collection.size();
            }
        }
        return value;
    }
}
