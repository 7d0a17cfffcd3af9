package o;

import io.reactivex.functions.BooleanSupplier;

/**
 * Supplies a boolean; RxJava's BooleanSupplier under the name the code gives it.
 */
public interface getEmojiCharArray extends BooleanSupplier {
}
