package o;

/**
 * Mutable pair of two strings; either may be null.
 */
public class StringPair {
    public String first;

    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
