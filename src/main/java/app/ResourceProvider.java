/*
 * Subclass with only a constructor, passing the context straight to o.ResourceProvider, whose
 * reading it keeps unchanged.
 */
package app;

import android.content.Context;

/**
 * The resource reader under the name that the files of package app use; the
 * reading is o.ResourceProvider's.
 */
public class ResourceProvider extends o.ResourceProvider {

    public ResourceProvider(Context context) {
        super(context);
    }
}
