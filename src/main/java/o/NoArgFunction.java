/*
 * A generic supplier contract: invoke takes nothing and returns an R.
 */
package o;

/**
 * A function of no arguments returning R.
 */
public interface NoArgFunction<R> {
    R invoke();
}
