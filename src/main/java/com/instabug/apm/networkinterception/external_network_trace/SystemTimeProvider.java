/*
 * Supplies the current wall-clock time in milliseconds as a boxed Long, with invoke delegating to
 * it so callers can use it as a function.
 */
package com.instabug.apm.networkinterception.external_network_trace;

import com.instabug.apm.di.TimestampProvider;

public final class SystemTimeProvider implements TimestampProvider {
    public Long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Object invoke() {
        return getCurrentTimeMillis();
    }
}
