package app;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, as the app package names Kotlin's (A) -> B.
 */
public interface Mapper<A, B> extends Function1<A, B> {
}
