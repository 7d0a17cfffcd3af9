/*
 * Wraps a kotlinx-coroutines CompletableJob, passing it unchanged to the ScopeHandle base.
 */
package o;

import kotlinx.coroutines.CompletableJob;

/**
 * A job that its owner completes itself (kotlinx-coroutines' CompletableJob).
 */
public final class JobHandle extends ScopeHandle {
    public JobHandle(CompletableJob job) {
        super(job);
    }
}
