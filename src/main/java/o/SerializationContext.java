/*
 * Lets a serializer turn nested objects into JSON tree elements.
 */
package o;

import java.lang.reflect.Type;

public interface SerializationContext {
    JsonTreeElement serialize(Object src, Type typeOfSrc);
}
