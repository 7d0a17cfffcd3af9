/*
 * Base whose private constructor lets only nested classes extend it; FloatKind is one such class,
 * held in a single INSTANCE.
 */
package o;

/**
 * The kinds of primitive values, each a singleton compared by identity.
 */
public abstract class PrimitiveTypeKind extends LiveData {
    private PrimitiveTypeKind() {
        super((byte) 0);
    }

    public static final class FloatKind extends PrimitiveTypeKind {
        /**
         * Its constructor is private, so INSTANCE is the only FloatKind.
         */
        public static final FloatKind INSTANCE = new FloatKind();

        private FloatKind() {
        }
    }
}
