/*
 * Gets and sets a V on a T, given a property delegate.
 */
package o;

public interface PropertyAccessor<T, V> {
    V getValue(T t, PropertyDelegate<?> propertyDelegate);

    void setValue(T t, PropertyDelegate<?> propertyDelegate, V v);
}
