/*
 * An RxJava Function whose apply is narrowed to throw no checked exception.
 */
package o;

/**
 * Maps one stream value to another; the mapper that EventStream.flatMap takes.
 */
public interface StreamFunction<T, R> extends io.reactivex.functions.Function<T, R> {

    @Override
    R apply(T value);
}
