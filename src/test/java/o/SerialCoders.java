/*
 * Supplies an encoder and a decoder built on kotlinx.serialization's abstract coders, so
 * serializer tests can check values without a real format. AbstractEncoder routes every typed
 * encode call to encodeValue, so the recording encoder captures each primitive in write order.
 * AbstractDecoder reads every typed value through decodeValue, so the reading decoder hands the
 * given values back in the same order.
 */
package o;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

/** Test encoder and decoder for the serializer tests: one records values, one hands them out in order. */
final class SerialCoders {
    private SerialCoders() {
    }

    /**
     * Appends to the caller's list, which the caller owns and inspects after serializing.
     */
    static AbstractEncoder recording(List<Object> written) {
        return new AbstractEncoder() {
            @Override
            public SerializersModule getSerializersModule() {
                return SerializersModuleKt.getEmptySerializersModule();
            }

            @Override
            public void encodeValue(Object value) {
                written.add(value);
            }
        };
    }

    static AbstractDecoder reading(Object... values) {
        // A copy of the values, consumed from the front; the varargs array is left unchanged.
        Deque<Object> queue = new ArrayDeque<>(Arrays.asList(values));
        return new AbstractDecoder() {
            private int index;

            @Override
            public SerializersModule getSerializersModule() {
                return SerializersModuleKt.getEmptySerializersModule();
            }

            @Override
            public int decodeElementIndex(SerialDescriptor descriptor) {
                // Hands out element indices 0, 1, 2 and so on while values remain, then -1, the
                // library's done marker, once the queue is empty. A structure is therefore read
                // field by field until the values run out.
                return queue.isEmpty() ? -1 : index++;
            }

            @Override
            public Object decodeValue() {
                // The serializer's typed decode call casts this value, so values must be given in
                // the exact types and order the serializer reads them.
                return queue.poll();
            }
        };
    }
}
