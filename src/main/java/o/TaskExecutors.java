/*
 * Ties one executor set to a CleverTapInstanceConfig, held in a public final field that is fixed
 * at construction.
 */
package o;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

/** The task executors of one CleverTap account, as TaskRegistry hands them out. */
public class TaskExecutors {
    public final CleverTapInstanceConfig config;

    public TaskExecutors(CleverTapInstanceConfig config) {
        this.config = config;
    }
}
