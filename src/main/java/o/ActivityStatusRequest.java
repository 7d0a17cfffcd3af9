/*
 * Key-value store subclass that rejects a null context or status key, then passes both with fixed
 * arguments 0 and 4 to KeyValueStore.
 */
package o;

import android.content.Context;

public final class ActivityStatusRequest extends KeyValueStore {
    public ActivityStatusRequest(Context context, String statusKey) {
        super(ParameterChecks.checkNotNull(context, "context"), ParameterChecks.checkNotNull(statusKey, "statusKey"), 0, 4);
    }
}
