package o;

import kotlin.jvm.functions.Function0;

/** A binding's no-argument callback, as a Kotlin Function0. */
public interface NoArgCallback extends Function0<Object> {
}
