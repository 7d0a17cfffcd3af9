/*
 * A read-only description of a serialized type's shape.
 */
package o;

/**
 * Describes the shape of a serialized value: its name and kind, whether it may be null, and the
 * descriptors of its elements.
 */
public interface ValueDescriptor {
    String getName();

    Object getKind();

    boolean isNullable();

    int getElementsCount();

    /**
     * Valid indices run from 0 up to, but not including, getElementsCount().
     */
    ValueDescriptor getElementDescriptor(int index);
}
