package o;

/**
 * An item of a KeyedList; it declares no members of its own.
 */
public interface KeyedItem {
}
