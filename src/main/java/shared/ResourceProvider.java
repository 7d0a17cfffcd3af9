/*
 * A subclass of o.ResourceProvider that adds nothing, so shared code can name
 * shared.ResourceProvider while o.ResourceProvider does the work.
 */
package shared;

import android.content.Context;

/**
 * The resource reader under the name that the files importing shared.ResourceProvider use; the
 * reading is o.ResourceProvider's.
 */
public class ResourceProvider extends o.ResourceProvider {

    public ResourceProvider(Context context) {
        super(context);
    }
}
