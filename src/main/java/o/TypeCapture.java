/*
 * The constructor takes the Type returned by capture() and requires it to be a TypeVariable,
 * storing it for later use. Equality, hash code and string form all come solely from that
 * variable. Two instances capturing the same variable are therefore equal even if they are
 * different subclasses.
 */
package o;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

abstract public class TypeCapture<T> extends TypeToken<T> {
    protected TypeCapture() {
        Type capture = this.capture();
        Preconditions.checkArgument(capture instanceof TypeVariable, "%s should be a type variable.", capture);
        this.typeVariable = (TypeVariable)capture;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof TypeCapture) {
            TypeCapture typeCapture = (TypeCapture)object;
            return this.typeVariable.equals(typeCapture.typeVariable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public String toString() {
        return this.typeVariable.toString();
    }

    public final TypeVariable<?> typeVariable;
}
