/*
 * Keeps the given Job in a public final field, fixed at construction.
 */
package o;

import kotlinx.coroutines.Job;

/**
 * A coroutine's job (kotlinx-coroutines' Job) as the coroutine helpers take it.
 */
public class ScopeHandle {
    public final Job job;

    public ScopeHandle(Job job) {
        this.job = job;
    }
}
