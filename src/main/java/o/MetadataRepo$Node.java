package o;

import io.reactivex.functions.Function;

/**
 * Maps one value to another; RxJava's Function under the name the code gives it.
 */
public interface MetadataRepo$Node<T, R> extends Function<T, R> {
}
