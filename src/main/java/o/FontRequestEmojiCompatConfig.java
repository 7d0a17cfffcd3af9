package o;

import io.reactivex.Flowable;

/**
 * A stream with back-pressure; RxJava's Flowable under the name the code gives it.
 */
public abstract class FontRequestEmojiCompatConfig<T> extends Flowable<T> {
}
