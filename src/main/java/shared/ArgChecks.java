/*
 * RequireNotNull does nothing for a non-null value. For null it throws through
 * Intrinsics.checkNotNullParameter, with the given name in the message.
 */
package shared;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package shared call them under
 * the name ArgChecks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class ArgChecks {

    private ArgChecks() {
    }

    public static void requireNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
