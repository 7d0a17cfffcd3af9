package o;

import io.reactivex.functions.BiFunction;

/**
 * Combines the latest values of two streams into one, as RxJava's BiFunction does.
 */
public interface CombineFunction<A, B, R> extends BiFunction<A, B, R> {
}
