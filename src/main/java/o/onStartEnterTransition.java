/*
 * Wraps kotlin.LazyKt.lazy for Java callers. The one method of the returned startListening calls
 * lazy.getValue, so the initializer runs on that first call and at most once after.
 */
package o;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy as the files of package o call it under the name onStartEnterTransition; hands on
 * to kotlin.LazyKt (kotlin-stdlib), synchronized on first use.
 */
public final class onStartEnterTransition {

    private onStartEnterTransition() {
    }

    public static <T> startListening<T> $values(Function0<? extends T> initializer) {
        Lazy<? extends T> lazy = LazyKt.lazy(initializer);
        return lazy::getValue;
    }
}
