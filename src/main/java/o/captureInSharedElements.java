package o;

import kotlinx.coroutines.Job;

/**
 * A launched coroutine's job, as package o names kotlinx's Job.
 */
public interface captureInSharedElements extends Job {
}
