package o;

import io.reactivex.Maybe;

/**
 * At most one value, or an error; RxJava's Maybe under the name the code gives it.
 */
public abstract class FontRequestEmojiCompatConfig$FontRequestMetadataLoader$3<T> extends Maybe<T> {
}
