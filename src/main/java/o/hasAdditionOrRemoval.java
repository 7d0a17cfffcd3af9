/*
 * A source of T values that registers observers accepting T or any supertype.
 */
package o;

public interface hasAdditionOrRemoval<T> {

    void subscribe(cancelHide<? super T> observer);

}
