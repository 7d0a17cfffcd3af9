package o;

import io.reactivex.functions.Consumer;

/**
 * Receives one value; RxJava's Consumer under the name the code gives it.
 */
public interface getMetadataList<T> extends Consumer<T> {
}
