/*
 * Immutable wrapper around one int count with value equality: equal counts make equal objects, and
 * the count itself serves as the hash code.
 */
package o;

public final class KeyCount {

    private final int count;

    public KeyCount(int val) {
        this.count = val;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument fails instanceof here, so equals(null) returns false.
        if (!(o instanceof KeyCount)) return false;
        KeyCount other = (KeyCount) o;
        return this.count == other.count;
    }

    @Override
    public int hashCode() {
        return count;
    }

    @Override
    public String toString() {
        return "_Total_Key_Count_Int__(value=" + this.count + ')';
    }
}
