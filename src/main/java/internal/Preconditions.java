/*
 * checkNotNull returns what shared.Checks.requireNonNull returns for the value and message, so a
 * check and an assignment fit in one expression.
 */
package internal;

/**
 * Kotlin-style null, parameter and equality checks as the files of package internal call them under
 * the name Preconditions. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class Preconditions {

    /**
     * Private, so the class only serves its static member.
     */
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        return shared.Checks.requireNonNull(value, message);
    }
}
