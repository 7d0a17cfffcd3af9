package com.instabug.commons.di;

import com.instabug.commons.threading.ThreadingLimitsProvider;

/**
 * Shared collaborators of the kit's crash-side features (crashes, ANRs, hangs, terminations).
 */
public final class CommonsLocator {

    public static final CommonsLocator INSTANCE = new CommonsLocator();

    /**
     * A report keeps at most 200 threads of a dump and 100 frames of each.
     */
    private static final ThreadingLimitsProvider threadingLimitsProvider = new ThreadingLimitsProvider(200, 100);

    private CommonsLocator() {
    }

    public static ThreadingLimitsProvider getThreadingLimitsProvider() {
        return threadingLimitsProvider;
    }
}
