package o;

import io.reactivex.CompletableObserver;

/**
 * Receives the outcome of a shouldUseEmojiPresentationStyleForSingleCodepoint; RxJava's
 * CompletableObserver under the name the code gives it.
 */
public interface isEmojiStyle extends CompletableObserver {
}
