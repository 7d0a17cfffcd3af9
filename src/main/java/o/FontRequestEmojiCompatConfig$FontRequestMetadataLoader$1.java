package o;

import io.reactivex.MaybeObserver;

/**
 * Receives the outcome of a FontRequestEmojiCompatConfig$FontRequestMetadataLoader$3; RxJava's
 * MaybeObserver under the name the code gives it.
 */
public interface FontRequestEmojiCompatConfig$FontRequestMetadataLoader$1<T> extends MaybeObserver<T> {
}
