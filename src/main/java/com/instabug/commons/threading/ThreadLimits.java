/*
 * Supplies thread-pool sizing limits by passing fixed base values through the injected
 * LimitConstraintApplier: 200 for maximum threads, 100 for minimum threads and 200 for pending
 * tasks.
 */
package com.instabug.commons.threading;

import com.instabug.library.util.LimitConstraintApplier;

import runtime.NullChecks;

public final class ThreadLimits implements ThreadLimitSource {

    /**
     * Every getter returns whatever this applier yields for its base value, so each call goes
     * through it again.
     */
    private final LimitConstraintApplier applier;

    public ThreadLimits(LimitConstraintApplier limitConstraintApplier) {
        NullChecks.checkNotNullParameter(limitConstraintApplier, "limitConstraintApplier");
        this.applier = limitConstraintApplier;
    }

    @Override
    public int getMaxThreads() {
        return applier.applyConstraints(200);
    }

    @Override
    public int getMinThreads() {
        return applier.applyConstraints(100);
    }

    @Override
    public int getMaxPendingTasks() {
        return applier.applyConstraints(200);
    }
}
