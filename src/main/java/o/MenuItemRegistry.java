/*
 * Keeps load jobs by key in two maps, chosen by the job's only-retained-by-requests flag.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class MenuItemRegistry {
    private final Map<JobKey, LoadJob<?>> primaryMap = new HashMap();
    private final Map<JobKey, LoadJob<?>> secondaryMap = new HashMap();

    LoadJob<?> get(JobKey key, boolean onlyRetainedByRequests) {
        return (LoadJob) mapFor(onlyRetainedByRequests).get(key);
    }

    void put(JobKey key, LoadJob<?> engineJob) {
        mapFor(engineJob.isOnlyRetainedByRequests()).put(key, engineJob);
    }

    void remove(JobKey key, LoadJob<?> engineJob) {
        Map<JobKey, LoadJob<?>> jobs = mapFor(engineJob.isOnlyRetainedByRequests());
        // Removes the entry only when this job is the stored one, so a stale job cannot evict a
        // newer one under the same key.
        if (engineJob.equals((LoadJob) jobs.get(key))) {
            jobs.remove(key);
        }
    }

    private Map<JobKey, LoadJob<?>> mapFor(boolean onlyRetainedByRequests) {
        return onlyRetainedByRequests ? this.primaryMap : this.secondaryMap;
    }
}
