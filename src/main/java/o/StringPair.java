package o;

/**
 * Mutable pair of two strings; either may be null. Pairs are compared by value, two nulls being
 * equal.
 */
public class StringPair {
    public String first;

    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StringPair))
            return false;
        StringPair obj = (StringPair)other;

        // quick check - same object?
        if (obj == this)
            return true;

        // compare both strings, treating two nulls as equal
        return equalStrings(first, obj.first) &&
                equalStrings(second, obj.second);
    }

    @Override
    public int hashCode() {
        // A null string hashes as 1, not 0, so both orders of nulls and values still mix; the second
        // field is weighted by 31.
        return hashCodeOf(first) + hashCodeOf(second) * 31;
    }

    private static int hashCodeOf(String s) {
        return (s == null) ? 1 : s.hashCode();
    }

    private static boolean equalStrings(String s1, String s2) {
        // Two nulls are equal; a null and a non-null are not.
        return (s1 == s2) || (s1 != null && s2 != null && s1.equals(s2));
    }
}
