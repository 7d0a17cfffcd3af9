/*
 * A CheckedPredicate whose test returns false for every value, null included.
 */
package o;

/** Lets no value pass. */
final class PreparedFilter implements CheckedPredicate<Object> {
    @Override
    public boolean test(Object value) {
        return false;
    }
}
