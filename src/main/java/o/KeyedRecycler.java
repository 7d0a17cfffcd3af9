/*
 * Keeps values in a SparseArray by ascending int key, each covering keys up to the next. get
 * returns the entry with the greatest key not above the query, walking the cursor currentIndex
 * from where it last stopped. Values dropped by put, removeBelow, removeAbove or clear go to
 * recycler.values.
 */
package o;

import android.util.SparseArray;

final class KeyedRecycler<V> {
    private final setSupportButtonTintList<V> recycler;
    private final SparseArray<V> array = new SparseArray<>();
    private int currentIndex;

    public KeyedRecycler() {
        this(new createDropDownListView());
    }

    public KeyedRecycler(setSupportButtonTintList<V> recycler) {
        this.recycler = recycler;
        // -1 marks an unset cursor; get and put start it at 0.
        currentIndex = -1;
    }

    public V get(int i) {
        if (currentIndex == -1) {
            currentIndex = 0;
        }

        while (currentIndex > 0 && i < ((SparseArray) array).keyAt(currentIndex)) {
            currentIndex--;
        }

        // With keys 0, 10, 20 and the cursor at 0, get(15) steps to index 1 and stops there
        // because 15 is below 20, so it returns the value at key 10.
        while (currentIndex < ((SparseArray) array).size() - 1 && i >= ((SparseArray) array).keyAt(currentIndex + 1)) {
            currentIndex++;
        }

        return (V) ((SparseArray) array).valueAt(currentIndex);
    }

    public void put(int i, V v) {
        if (currentIndex == -1) {
            setSupportAllCaps.valueOf(((SparseArray) array).size() == 0);
            currentIndex = 0;
        }

        if (((SparseArray) array).size() > 0) {
            int keyAt = ((SparseArray) array).keyAt(((SparseArray) array).size() - 1);
            // put is meant for ascending keys: whether i is at least the last key is passed to
            // setSupportAllCaps.values.
            setSupportAllCaps.values(i >= keyAt);
            if (keyAt == i) {
                // An equal key makes append replace the last value, so the old value goes to the
                // recycler first.
                recycler.values((V) ((SparseArray) array).valueAt(((SparseArray) array).size() - 1));
            }
        }

        array.append(i, v);
    }

    public V getLast() {
        return (V) ((SparseArray) array).valueAt(array.size() - 1);
    }

    public void removeBelow(int i) {
        int i2 = 0;
        while (i2 < ((SparseArray) array).size() - 1 && i >= ((SparseArray) array).keyAt(i2 + 1)) {
            recycler.values((V) ((SparseArray) array).valueAt(i2));
            ((SparseArray) array).removeAt(i2);
            if (currentIndex > 0) {
                currentIndex--;
            }
            i2++;
        }
    }

    public void removeAbove(int i) {
        for(int i2 = ((SparseArray) array).size() - 1; i2 >= 0; i2--) {
            if (i >= ((SparseArray)array).keyAt(i2)) {
                break;
            }
            recycler.values((V) ((SparseArray)array).valueAt(i2));
            ((SparseArray)array).removeAt(i2);
        }
        if (((SparseArray) array).size() > 0) {
            // Removing from the end can leave the cursor past the last entry, so it is clamped; an
            // empty array resets it to -1.
            currentIndex = Math.min(currentIndex, ((SparseArray) array).size() - 1);
        } else {
            currentIndex = -1;
        }
    }

    public void clear() {
        for(int i = 0; i < ((SparseArray) array).size(); ++i) {
            recycler.values((V) ((SparseArray)array).valueAt(i));
        }
        currentIndex = -1;
        ((SparseArray)array).clear();
    }

    public boolean isEmpty() {
        return ((SparseArray) array).size() == 0;
    }
}
