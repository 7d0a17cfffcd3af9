/*
 * Caches a Task that loads a CacheEntry from a storage, with one instance per storage key. The
 * first getTask starts a read on the executor and shares that task; get() waits up to five seconds
 * for it. A successful result is kept until save or reset replaces it, and a failed read is
 * retried on the next call. save writes on the executor and can then set the written value as the
 * cached result. All access to cachedTask holds the instance lock.
 */
package o;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TaskCache {
    // Runs listener callbacks directly on the thread that completes the task.
    private static final Executor DIRECT_EXECUTOR = Runnable::run;
    /**
     * Keyed by storage.getKey() and guarded by the TaskCache.class lock; entries are never
     * removed.
     */
    private static final Map<String, TaskCache> INSTANCES = new HashMap();
    private Task<CacheEntry> cachedTask;
    private final ExecutorService executorService;
    private final CacheStorage provider;

    public CacheEntry get() {
        return getWithTimeout(5);
    }

    CacheEntry getWithTimeout(long timeoutSeconds) {
        synchronized (this) {
            // Fast path: a successful cached result is returned at once without waiting.
            if (this.cachedTask == null || !this.cachedTask.isSuccessful()) {
            } else {
                return this.cachedTask.getResult();
            }
        }
        try {
            // The wait happens outside the lock, so other callers are not blocked while the read
            // runs.
            return awaitResult(getTask(), timeoutSeconds, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // A failed read, an interrupt or a timeout all return null, the same as a stored null
            // entry.
            return null;
        }
    }

    public Task<CacheEntry> save(CacheEntry value) {
        return saveAsync(value, true);
    }

    public Task<CacheEntry> saveAsync(CacheEntry value, boolean z) {
        // onSuccessTask runs the continuation only after a successful write; a failed write fails
        // the returned task instead.
        return Tasks.call(this.executorService, () -> this.provider.write(value))
                .onSuccessTask(this.executorService, new CacheUpdateContinuation(this, z, value));
    }

    Task saveIfRequested(boolean z, CacheEntry value) throws Exception {
        // When the flag is true, the cached task becomes a completed task holding the value. The
        // returned task holds the value either way.
        if (z) {
            setCachedResult(value);
        }
        return Tasks.forResult(value);
    }

    public Task<CacheEntry> getTask() {
        Task<CacheEntry> task;
        synchronized (this) {
            // A new read starts only if there is no task or the last one finished unsuccessfully.
            // An in-flight task is shared, so callers at the same time get the same read.
            if (this.cachedTask == null || (this.cachedTask.isComplete() && !this.cachedTask.isSuccessful())) {
                ExecutorService executorService2 = this.executorService;
                CacheStorage storage = this.provider;
                this.cachedTask = Tasks.call(executorService2, () -> storage.read());
            }
            task = this.cachedTask;
        }
        return task;
    }

    public void reset() {
        synchronized (this) {
            // A completed null-result task is set first, so later get calls return null without
            // reading the storage again.
            this.cachedTask = Tasks.forResult(null);
        }
        this.provider.clear();
    }

    private void setCachedResult(CacheEntry value) {
        synchronized (this) {
            this.cachedTask = Tasks.forResult(value);
        }
    }

    public static TaskCache getInstance(ExecutorService executorService2, CacheStorage storage) {
        TaskCache taskCache;
        synchronized (TaskCache.class) {
            String key = storage.getKey();
            // The first storage for a key fixes the executor and storage. Later calls with the
            // same key get that instance and ignore their own arguments.
            if (!INSTANCES.containsKey(key)) {
                INSTANCES.put(key, new TaskCache(executorService2, storage));
            }
            taskCache = INSTANCES.get(key);
        }
        return taskCache;
    }

    private TaskCache(ExecutorService executorService2, CacheStorage storage) {
        this.executorService = executorService2;
        this.provider = storage;
        this.cachedTask = null;
    }

    /**
     * The latch starts at 1 and is released by whichever of success, failure or cancel fires.
     */
    static class TaskWaiter<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {
        private final CountDownLatch latch;

        @Override // com.google.android.gms.tasks.OnCanceledListener
        public void onCanceled() {
            this.latch.countDown();
        }

        @Override // com.google.android.gms.tasks.OnFailureListener
        public void onFailure(Exception exc) {
            this.latch.countDown();
        }

        @Override // com.google.android.gms.tasks.OnSuccessListener
        public void onSuccess(TResult tresult) {
            this.latch.countDown();
        }

        private TaskWaiter() {
            this.latch = new CountDownLatch(1);
        }

        public boolean await(long j, TimeUnit timeUnit) throws InterruptedException {
            return this.latch.await(j, timeUnit);
        }
    }

    private static <TResult> TResult awaitResult(Task<TResult> task, long j, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        TaskWaiter<TResult> taskWaiter = new TaskWaiter<>();
        Executor executor = DIRECT_EXECUTOR;
        // Using the direct executor runs the listeners on the thread that completes the task, so
        // the latch does not depend on any other thread.
        task.addOnSuccessListener(executor, taskWaiter);
        task.addOnFailureListener(executor, taskWaiter);
        task.addOnCanceledListener(executor, taskWaiter);
        // A false result from await means the latch was not released in time. A cancelled task is
        // not successful, so it ends up as an ExecutionException.
        if (taskWaiter.await(j, timeUnit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }
}
