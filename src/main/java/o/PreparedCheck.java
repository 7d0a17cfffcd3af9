/*
 * A CheckedPredicate whose test returns true for every value, null included.
 */
package o;

/** Lets every value pass. */
final class PreparedCheck implements CheckedPredicate<Object> {
    @Override
    public boolean test(Object value) {
        return true;
    }
}
