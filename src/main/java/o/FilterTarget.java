package o;

/**
 * What a ShortFilter tests; it declares no members.
 */
public interface FilterTarget {
}
