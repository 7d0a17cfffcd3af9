package o;

import java.util.List;

/**
 * A collection of items addressed by long keys.
 */
public interface KeyedList {

    /**
     * Returns size of the collection.
     *
     * @return size
     */
    int size();

    /**
     * Returns the items associated with the given key.
     *
     * @param key the key to look up
     * @return list of the items associated with the key
     */
    List<KeyedItem> itemsFor(long key);

    /**
     * Returns the key of the item at the given position.
     *
     * @param position index of the item in the collection
     * @return key of that item
     */
    long keyAt(int position);

    /**
     * Returns the position of the item with the given key.
     *
     * @param key the key to look up
     * @return index of that item
     */
    int indexOfKey(long key);
}
