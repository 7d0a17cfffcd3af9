/*
 * Singleton RequestExecutor that posts each capture request to PoolProvider's ordered IO tasks
 * under the "screenshot" key, so the request's start() runs as a pool task rather than inside
 * execute.
 */
package com.instabug.library.screenshot.instacapture;

import com.instabug.library.util.threading.PoolProvider;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundRequestExecutor implements RequestExecutor {

    public static final BackgroundRequestExecutor INSTANCE = new BackgroundRequestExecutor();

    private BackgroundRequestExecutor() {
    }

    @Override
    public void execute(CaptureContract request) {
        Intrinsics.checkNotNullParameter(request, "request");

        PoolProvider.postOrderedIOTask("screenshot", () -> runRequest(request));
    }

    private static final void runRequest(CaptureContract request) {
        Intrinsics.checkNotNullParameter(request, "$request");

        request.start();
    }
}
