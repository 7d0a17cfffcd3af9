/*
 * Base class that gives subclasses capture(), which reads the type argument of their direct
 * superclass.
 */
package o;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the type captures: a subclass names T in its superclass, and capture() reads it back.
 */
public abstract class TypeToken<T> {

    /**
     * The type argument that the direct subclass gives this class; the subclass must be
     * parameterized, e.g. new TypeCapture<E>() {}.
     */
    final Type capture() {
        // Reads again on every call, from the direct superclass only.
        Type superclass = getClass().getGenericSuperclass();
        // Fails, naming the superclass in the message, when that superclass has no type arguments,
        // for example in a raw subclass.
        Preconditions.checkArgument(superclass instanceof ParameterizedType, "%s isn't parameterized", superclass);
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
