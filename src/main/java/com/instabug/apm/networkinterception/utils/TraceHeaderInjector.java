/*
 * Before the request is made, adds the network log's injectable header pair, when it has one, as a
 * request property on a URL connection. Any failure is reported as a non-fatal diagnostic instead
 * of reaching the caller.
 */
package com.instabug.apm.networkinterception.utils;

import com.instabug.apm.networkinterception.APMNetworkLogWrapper;
import com.instabug.library.diagnostics.IBGDiagnostics;

import java.net.URLConnection;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;


import org.jetbrains.annotations.NotNull;

public abstract class TraceHeaderInjector {

    public static final void injectTraceHeader(
            @NotNull URLConnection connection,
            @NotNull APMNetworkLogWrapper networkLogWrapper) {
        // Holds the outcome: null when there is no header, Unit once the header is added, or the
        // caught throwable; only a throwable is reported.
        Object traceId;
        try {
            Result.Companion companion = Result.Companion;
            Pair<String, String> injectable = networkLogWrapper.getInjectableHeader();
            if (injectable == null) {
                traceId = null;
            } else {

                connection.addRequestProperty(injectable.component1(), injectable.component2());
                traceId = Unit.INSTANCE;
            }

        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            traceId = th;
        }
        Throwable it = traceId instanceof Throwable ? (Throwable) traceId : null;
        if (it != null) {
            IBGDiagnostics.reportNonFatal(it, "UrlConnection Error occurred while injecting \"IBG-TRACE-ID\"");
        }
    }
}
