/*
 * Shares one running string task among callers that ask with the same key, and forgets the key
 * once that task completes so a later request starts afresh.
 */
package o;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.concurrent.Executor;

class TaskDeduplicator {

    /**
     * Guarded by this object's lock, both when a task is registered and when the continuation
     * removes it.
     */
    private final Map<String, Task<String>> inFlight = new ArrayMap<>();
    private final Executor executor;

    TaskDeduplicator(Executor executor2) {
        this.executor = executor2;
    }

    // Reuses the running task for the same key, otherwise starts a new one
    Task<String> getOrStart(String deduplicationKey, TaskSource taskSource) {
        Task<String> inflightRequestTask;
        synchronized (this) {
            inflightRequestTask = this.inFlight.get(deduplicationKey);
            if (inflightRequestTask == null) {
                Log.isLoggable("FirebaseMessaging", 3);
                // The continuation runs on the given executor after the task finishes, on success
                // or failure, and returns the same task, so callers see its original result or
                // exception.
                Task<String> newTask = taskSource.create().continueWithTask(this.executor, task -> {
                    synchronized (this) {
                        this.inFlight.remove(deduplicationKey);
                    }
                    return task;
                });
                this.inFlight.put(deduplicationKey, newTask);
                return newTask;
            }
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return inflightRequestTask;
    }

    interface TaskSource {
        Task<String> create();
    }
}
