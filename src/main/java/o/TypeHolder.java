/*
 * Reads the type argument from the direct superclass once, at construction, and keeps it in a
 * final field for getType().
 */
package o;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Keeps a full generic type past erasure: a subclass names the type as its type argument, and
 * getType() hands it to a JSON reader.
 */
public abstract class TypeHolder<T> {
    private final Type type;

    protected TypeHolder() {
        Type superclass = getClass().getGenericSuperclass();
        // Fails for a raw subclass, or for a subclass whose direct superclass is a non-generic
        // class that itself extends TypeHolder.
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeHolder needs a type argument");
        }
        // For new TypeHolder<List<String>>() {} this stores List<String>.
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}
