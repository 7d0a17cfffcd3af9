/*
 * Only delegates to kotlin.io; with a null cause close runs plainly, otherwise a close failure is
 * added to cause as suppressed.
 */
package o;

import java.io.Closeable;

/**
 * Closes a resource after a block, keeping the block's exception first, as kotlin.io's use does.
 */
public final class CloseableKt {

    private CloseableKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
