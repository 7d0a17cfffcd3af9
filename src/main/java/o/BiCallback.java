package o;

import kotlin.jvm.functions.Function2;

/** A binding's two-argument callback, as a Kotlin Function2. */
public interface BiCallback<P1, P2, R> extends Function2<P1, P2, R> {
}
