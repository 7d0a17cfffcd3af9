/*
 * Exposes Kotlin's parameter null check under the name ParamChecks for Java callers in package
 * shared.
 */
package shared;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package shared call them under
 * the name ParamChecks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class ParamChecks {

    private ParamChecks() {
    }

    /**
     * Throws when value is null, and the message names the parameter.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
