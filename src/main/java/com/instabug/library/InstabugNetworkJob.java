package com.instabug.library;

/**
 * Base of the kit's network jobs.
 */
public abstract class InstabugNetworkJob {
}
