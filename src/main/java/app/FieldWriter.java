/*
 * A writer is driven by callbacks. The caller hands in a FieldMarshaller that calls the field
 * methods. Nested objects recurse through another FieldMarshaller, and lists through a ListWriter
 * that receives an ItemWriter. writeBlock takes a plain callback instead, and Defaults.writeBlock
 * adapts it to writeArray.
 */
package app;

import com.apollographql.apollo.api.ScalarType;

import o.VoidResult;

import java.io.IOException;

/**
 * Writes the named fields of an input object: plain values, custom scalars, nested objects and
 * lists.
 */
public interface FieldWriter {
    void writeString(String fieldName, String value) throws IOException;

    void writeInt(String fieldName, Integer value) throws IOException;

    void writeDouble(String fieldName, Double value) throws IOException;

    void writeBoolean(String fieldName, Boolean value) throws IOException;

    void writeScalar(String fieldName, ScalarType scalarType, Object value) throws IOException;

    /**
     * The marshaller gets a writer for the nested object, whose fields are written through it.
     */
    void writeNested(String fieldName, FieldMarshaller marshaller) throws IOException;

    void writeArray(String fieldName, ListWriter listWriter) throws IOException;

    /**
     * Implementations can delegate to Defaults.writeBlock, which reuses writeArray.
     */
    void writeBlock(String fieldName, Callback<? super ItemWriter, VoidResult> block) throws IOException;

    /** Writes an input object's fields into a writer. */
    interface FieldMarshaller {
        void marshal(FieldWriter writer) throws IOException;
    }

    /** Writes a list's items. */
    interface ListWriter {
        void write(ItemWriter itemWriter) throws IOException;
    }

    /** Writes the items of a list, one at a time. */
    interface ItemWriter {
        void writeString(String value) throws IOException;

        void writeInt(Integer value) throws IOException;

        void writeScalar(ScalarType scalarType, Object value) throws IOException;

        void writeNested(FieldMarshaller marshaller) throws IOException;
    }

    /** A block called with one argument. */
    interface Callback<P, R> {
        R invoke(P argument);
    }

    final class Defaults {
        private Defaults() {
        }

        /** Writes the list that the block writes as the field's array. */
        public static void writeBlock(FieldWriter writer, String fieldName, Callback<? super ItemWriter, VoidResult> block) {
            try {
                // block::invoke fits ListWriter.write because it takes the ItemWriter; the
                // VoidResult it returns is dropped.
                writer.writeArray(fieldName, block::invoke);
            } catch (IOException e) {
                // The callback form declares no checked exceptions, so writeArray's IOException
                // surfaces as UncheckedIOException with the original as cause.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
