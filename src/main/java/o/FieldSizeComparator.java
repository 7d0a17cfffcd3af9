package o;

import java.math.BigDecimal;
import java.util.List;

public final class FieldSizeComparator {

    /**
     * Orders fields by estimated encoded size; the result is negative when o1 is smaller.
     */
    public static final int compare(Object o1, Object o2) {
        return estimateSize(o1) - estimateSize(o2);
    }

    private static int estimateSize(Object field) {
        if(field == null) {
            return 4;
        }

        if(field instanceof String) {
            return Utf8Bytes.encode((String) field).length;
        }

        if(field instanceof Boolean) {
            return 16;
        }

        if(field instanceof BigDecimal) {
            return 32;
        }

        // A list counts 16 plus its elements, recursively, so an empty list counts 16.
        if(field instanceof List) {
            int size = 16;
            for (Object element : (List<?>) field) {
                size += estimateSize(element);
            }
            return size;
        }

        if(field instanceof RecordReference) {
            return 16 + Utf8Bytes.encode(((RecordReference) field).getKey()).length;
        }

        // Any other field type is rejected rather than given a guessed size.
        throw new IllegalStateException(
                new StringBuilder().append("Unknown field type in Record. ").append(ClassReflection.classOf(field.getClass()).getQualifiedName()).toString().toString());
    }
}
