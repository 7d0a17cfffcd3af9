/*
 * Declares callbacks for writing named input fields and list items of several value types,
 * including nested marshallers. Writers.writeField wraps a plain block in a Writable, so a caller
 * can write a list field without implementing Writable itself.
 */
package o;

import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.io.IOException;

public interface FieldWriter {
    void writeString(String fieldName, String value) throws IOException;

    void writeInt(String fieldName, Integer value) throws IOException;

    void writeDouble(String fieldName, Double value) throws IOException;

    void writeBoolean(String fieldName, Boolean value) throws IOException;

    void writeValue(String fieldName, ScalarType valueType, Object value) throws IOException;

    void writeWritable(String fieldName, Writable writable) throws IOException;

    void writeBlock(String fieldName, Invokable<? super ListItemWriter, VoidResult> block);

    void writeNested(String fieldName, InputFieldMarshaller marshaller) throws IOException;

    public static final class Writers {
        /**
         * The block does not run here. It runs only if and when the writer calls write on the
         * wrapping Writable, and it gets that call's ListItemWriter. The block's VoidResult is
         * discarded.
         */
        public static void writeField(FieldWriter fields, String fieldName, Invokable<? super ListItemWriter, VoidResult> block) {
            try {
                NullChecks.checkNotNullParameter(fieldName, "fieldName");
                NullChecks.checkNotNullParameter(block, "block");
                fields.writeWritable(fieldName, (Writable) new Writable() {
                    @Override
                    public void write(ListItemWriter listItemWriter) {
                        NullChecks.checkNotNullParameter(listItemWriter, "listItemWriter");
                        block.invoke(listItemWriter);
                    }
                });
            } catch (Throwable thrown) {
                // Any throwable, including an IOException from writeWritable, propagates as the
                // same unwrapped object. Callers therefore see the original checked exception even
                // though this method declares none.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast targets an erased type parameter, so it cannot fail, and the method never
            // returns normally. The RuntimeException return type exists only so callers can write
            // throw rethrow(thrown).
            throw (T) thrown;
        }
    }

    public interface Writable {
        /**
         * The single shared Companion; its private constructor leaves INSTANCE as the only
         * instance.
         */
        Companion COMPANION = Companion.INSTANCE;

        void write(ListItemWriter listItemWriter) throws IOException;

        final class Companion {
            static final Companion INSTANCE = new Companion();

            private Companion() {
            }
        }
    }

    interface ListItemWriter {
        void writeString(String value) throws IOException;

        void writeInt(Integer value) throws IOException;

        void writeValue(ScalarType valueType, Object value) throws IOException;

        void writeNested(InputFieldMarshaller marshaller) throws IOException;
    }
}
