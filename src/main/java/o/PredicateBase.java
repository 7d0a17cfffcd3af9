package o;

/** A test of one value; it is RxJava's Predicate. */
public interface PredicateBase<T> extends io.reactivex.functions.Predicate<T> {
}
