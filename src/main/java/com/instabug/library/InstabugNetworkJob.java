package com.instabug.library;

/**
 * Base of the kit's network jobs.
 */
public abstract class InstabugNetworkJob {
    /**
     * Sends what the job has waiting; a job with nothing of its own to send does nothing.
     */
    public void start() {
    }
}
