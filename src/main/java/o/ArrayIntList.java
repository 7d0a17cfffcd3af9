/*
 * Exposes an int array as an IntList without copying it, so later writes to the array show
 * through.
 */
package o;

/**
 * A list of ints backed by an array that it owns.
 */
final class ArrayIntList implements IntList {
    private final int[] values;

    ArrayIntList(int[] values) {
        this.values = values;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public int get(int index) {
        return values[index];
    }
}
