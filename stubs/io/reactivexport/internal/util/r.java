package io.reactivexport.internal.util;

import io.reactivex.internal.util.NotificationLite;

/**
 * Stand-in for the bug-report kit's private (shaded) RxJava copy, which is not served: its
 * notification encoding, handed on to RxJava's own.
 */
public final class r {
    private r() {
    }

    /** The completion signal. */
    public static Object a() {
        return NotificationLite.complete();
    }

    /** An error signal. */
    public static Object a(Throwable error) {
        return NotificationLite.error(error);
    }

    /** An item signal. */
    public static Object e(Object value) {
        return NotificationLite.next(value);
    }
}
