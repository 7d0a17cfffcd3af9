/*
 * Static builders that wrap a new arrow Either in an ICustomTabsCallback$Default.
 */
package o;

import arrow.core.Either;

/**
 * Builds the Eithers of the ICustomTabsCallback kind: $values a Right, valueOf a Left.
 */
public final class ICustomTabsCallback$Stub {
    private ICustomTabsCallback$Stub() {
    }

    public static <L, A> ICustomTabsCallback$Default<L, A> $values(A value) {
        // The cast widens Right's missing left type to L; nothing is checked at run time.
        return new ICustomTabsCallback$Default<>((Either<L, A>) new Either.Right<>(value));
    }

    public static <L, A> ICustomTabsCallback$Default<L, A> valueOf(L value) {
        // The same widening cast for a Left with no right type.
        return new ICustomTabsCallback$Default<>((Either<L, A>) new Either.Left<>(value));
    }
}
