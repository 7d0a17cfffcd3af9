package o;

import io.reactivex.functions.BiFunction;

/**
 * Maps two values to one; RxJava's BiFunction under the name the code gives it.
 */
public interface MetadataListReader$OpenTypeReader<T, U, R> extends BiFunction<T, U, R> {
}
