/*
 * An IntList fixed at one element, stored in a single field.
 */
package o;

/**
 * A list of one int.
 */
final class AccessibilityViewCommand$MoveAtGranularityArguments implements IntList {
    private final int value;

    AccessibilityViewCommand$MoveAtGranularityArguments(int value) {
        this.value = value;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public int get(int index) {
        // Only index 0 exists: get(0) returns the value, while get(1) or get(-1) throws with the
        // list size.
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: 1");
        }
        return value;
    }
}
