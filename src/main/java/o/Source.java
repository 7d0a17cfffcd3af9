/*
 * An analytics event property that gives its text through getValue.
 */
package o;

/**
 * The source property of an analytics event: where the action started, as the text sent with
 * the event. getLastMatchConstraintWidget holds it.
 */
public interface Source<T> {
    String getValue();
}
