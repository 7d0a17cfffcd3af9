package o;

/**
 * A function of one argument, as package o names Kotlin's Function1.
 */
public interface Func1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
