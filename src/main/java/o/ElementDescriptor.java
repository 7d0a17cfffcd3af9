/*
 * Wraps a kotlinx.serialization SerialDescriptor in one public final field, set once by the
 * constructor and never changed.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor of the structure that a tree decoder is reading, as it asks for the index of the
 * next element to decode.
 */
public final class ElementDescriptor {
    public final SerialDescriptor descriptor;

    public ElementDescriptor(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
