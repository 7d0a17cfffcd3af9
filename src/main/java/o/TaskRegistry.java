package o;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TaskRegistry {
    private static final Map<String, TaskExecutors> instances = Collections.synchronizedMap(new HashMap<String, TaskExecutors>());

    /**
     * There is one TaskExecutors per account id, so configs sharing that key share
     * executors. The unlocked read keeps the common path fast. The second read, under the class
     * lock, keeps two threads from both creating one.
     */
    public static TaskExecutors getInstance(CleverTapInstanceConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("Can't create task for null config");
        }
        TaskExecutors task = instances.get(config.getAccountId());
        if (task == null) {
            synchronized (TaskRegistry.class) {
                task = instances.get(config.getAccountId());
                if (task == null) {
                    task = new TaskExecutors(config);
                    instances.put(config.getAccountId(), task);
                }
            }
        }
        return task;
    }
}
