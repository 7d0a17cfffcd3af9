/*
 * A Maybe subclass that keeps its upstream MaybeSource in a package-visible field for its
 * subclasses.
 */
package o;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * A Maybe that runs an operator on the value of its upstream source.
 */
public abstract class SingleOperator<T, R> extends Maybe<R> {
    MaybeSource<T> source;
}
