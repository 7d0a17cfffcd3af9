/*
 * A no-op recycler: values receives a value and keeps no reference to it.
 */
package o;

/**
 * The recycler a KeyedRecycler gets when none is given: dropped values are simply let go.
 */
final class createDropDownListView<V> implements setSupportButtonTintList<V> {
    @Override
    public void values(V value) {
    }
}
