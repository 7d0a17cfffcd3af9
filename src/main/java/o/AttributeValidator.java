/*
 * Declares validation and filtering of attribute maps, name lists and count maps, plus a static
 * helper that fills in default arguments. The helper reads bits of an int mask to choose which of
 * the first, second and set arguments to replace, then calls the interface method.
 */
package o;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AttributeValidator {
    <T> Map<String, T> validateAttributes(Map<String, ? extends T> map, String first, String second, Set<String> set);

    List<String> filterNames(List<String> list);

    Map<String, Long> sanitizeCounts(Map<String, Long> map);

    final class DefaultImpls {
        /**
         * A non-null handler always throws. Otherwise bit 2 nulls first, bit 4 nulls second and
         * bit 8 swaps in an empty set. For example, mask 6 nulls both strings and keeps the given
         * set, and mask 0 passes every argument through unchanged.
         */
        public static Map validateAttributes(AttributeValidator attributeValidator, Map map, String first, String second, Set set, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateAttributes");
            } else {
                if ((mask & 2) != 0) {
                    first = null;
                }
                if ((mask & 4) != 0) {
                    second = null;
                }
                if ((mask & 8) != 0) {
                    set = CollectionHelpers.emptySet();
                }
                return attributeValidator.validateAttributes(map, first, second, set);
            }
        }
    }
}
