/*
 * A single shared IntList with size zero; every get, whatever the index, throws
 * IndexOutOfBoundsException naming that index.
 */
package o;

/**
 * The list of no ints.
 */
final class EmptyIntList implements IntList {
    static final EmptyIntList INSTANCE = new EmptyIntList();

    private EmptyIntList() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public int get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }
}
