/*
 * Checks whether a lowercased string ends with any given suffix; the suffixes themselves are
 * compared as given.
 */
package o;

public class SuffixMatcher
{
    public static boolean endsWithAny(final String[] array, final String s) {
        for (final String s2 : array) {
            if (s.toLowerCase().endsWith(s2)) {
                return true;
            }
        }
        return false;
    }
}
