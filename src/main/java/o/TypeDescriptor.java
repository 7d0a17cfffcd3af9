/*
 * Describes a serialized value's shape. Per-element queries take an index from 0 to
 * getElementsCount() minus 1, and getElementIndex maps a name back to such an index. DefaultImpls
 * holds the usual answers for three of the methods as static functions, so Java implementers can
 * delegate to them instead of writing their own.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/**
 * Describes the shape of a serialized value: its serial name, its kind and its elements by index.
 */
public interface TypeDescriptor {
    String getSerialName();

    LiveData getSerialKind();

    boolean isNullable();

    boolean isInline();

    List<Annotation> getAnnotations();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    boolean isElementOptional(int index);

    TypeDescriptor getElementDescriptor(int index);

    List<Annotation> getElementAnnotations(int index);

    /**
     * What a descriptor is unless it says otherwise: not nullable, not inline, no annotations.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * The descriptor argument is ignored; every descriptor gets the same answer.
         */
        public static boolean isNullable(TypeDescriptor descriptor) {
            return false;
        }

        public static boolean isInline(TypeDescriptor descriptor) {
            return false;
        }

        public static List<Annotation> getAnnotations(TypeDescriptor descriptor) {
            // Returns an immutable empty list, so callers must not add to it.
            return Collections.emptyList();
        }
    }
}
