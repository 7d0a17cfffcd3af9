/*
 * Orders record field values by a rough byte-size estimate: compare subtracts the second value's
 * estimate from the first, so a negative result means the first value is estimated smaller.
 */
package o;

import com.apollographql.apollo.cache.normalized.CacheReference;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class FieldSizeComparator {

    public static final int compare(Object o1, Object o2) {
        return estimateSize(o1) - estimateSize(o2);
    }

    /**
     * Null counts as 4, Boolean 16, BigDecimal 32, and a String its UTF-8 byte count; a List is 16
     * plus its elements, recursively, so ["é", null] gives 16 + 2 + 4 = 22.
     */
    private static int estimateSize(Object field) {
        if(field == null) {
            return 4;
        }

        if(field instanceof String) {
            return ((String) field).getBytes(StandardCharsets.UTF_8).length;
        }

        if(field instanceof Boolean) {
            return 16;
        }

        if(field instanceof BigDecimal) {
            return 32;
        }

        if(field instanceof List) {
            int size = 16;
            for (Object element : (List<?>) field) {
                size += estimateSize(element);
            }
            return size;
        }

        if(field instanceof CacheReference) {
            return 16 + ((CacheReference) field).getKey().getBytes(StandardCharsets.UTF_8).length;
        }

        // Any other type, including Integer or Long, ends here with an IllegalStateException
        // naming the value's class.
        throw new IllegalStateException(
                new StringBuilder().append("Unknown field type in Record. ").append(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(field.getClass()).getQualifiedName()).toString().toString());
    }
}
