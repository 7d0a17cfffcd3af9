/*
 * Wraps an arrow Either in the ICustomTabsCallback kind so that the kind-based helpers can carry
 * it. values maps a Right's value with the function given and wraps the new Either again.
 */
package o;

import arrow.core.Either;

/**
 * An Either of the ICustomTabsCallback kind: a Left holding an L or a Right holding an A. It holds
 * a served arrow Either and hands its work on to it.
 */
public final class ICustomTabsCallback$Default<L, A> implements ICustomTabsCallback<ICustomTabsCallback<Object, L>, A> {
    /**
     * Public, so callers can read the Either behind the kind.
     */
    public final Either<L, A> either;

    public ICustomTabsCallback$Default(Either<L, A> either) {
        this.either = either;
    }

    /** Maps the value of a Right; a Left is handed on. */
    public <B> ICustomTabsCallback$Default<L, B> values(registerFragmentLifecycleCallbacks<? super A, ? extends B> f) {
        // either.map applies f only to a Right; a Left comes back with the same value.
        return new ICustomTabsCallback$Default<>(either.map(f));
    }
}
