/*
 * Converts one value of type T to a JSON tree element, using context for nested values.
 */
package o;

import java.lang.reflect.Type;

public interface Serializer<T> {
    JsonTreeElement serialize(T src, Type typeOfSrc, SerializationContext context);
}
