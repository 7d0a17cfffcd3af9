package o;

/**
 * A function of one argument.
 */
public interface registerFragmentLifecycleCallbacks<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
