/*
 * A tag-stack decoder over a JSON tree. Each element's tag is its name in the descriptor, and each
 * primitive read looks up the node for that tag through InstrumentAction and converts it. The
 * subclass decides the element order through toString(ElementDescriptor) and the node lookup
 * through InstrumentAction. The root tree is used only when the tag stack is empty. The Json
 * instance supplies only the serializers module.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Decodes a value from a JSON tree (JsonTreeElement). Each tag names the node that InstrumentAction
 * finds for it, and each primitive is read from that node; an element's tag is its name in the
 * descriptor. The byte argument is unused.
 */
public abstract class Transformations$3 extends AbstractValueDecoder<String> {
    private final JsonInstance json;
    private final JsonTreeElement value;

    protected Transformations$3(JsonInstance json, JsonTreeElement value, byte unused) {
        this.json = json;
        this.value = value;
    }

    /** The node that the tag names. */
    protected abstract JsonTreeElement InstrumentAction(String tag);

    /** The index of the next element of the structure that the descriptor describes. */
    public abstract int toString(ElementDescriptor descriptor);

    /** The node being read: the current tag's node, or the whole tree when no tag is pushed. */
    public JsonTreeElement onXdkEvent() {
        String tag = peekTag();
        return tag == null ? value : InstrumentAction(tag);
    }

    /** Pushes a tag for the next read. */
    public final void HaptikSDK$d(Object tag) {
        // The cast means only String tags are accepted; any other object throws
        // ClassCastException.
        pushTag((String) tag);
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        // Wraps the serialization descriptor in an ElementDescriptor for the subclass, which
        // decides the next index and where the structure ends.
        return toString(new ElementDescriptor(descriptor));
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        // Reads the inline element under its element name and with that element's own descriptor,
        // so an inline field is decoded from the node named after that field.
        return readInline(tagFor(descriptor, index), descriptor.getElementDescriptor(index));
    }

    @Override
    protected String tagFor(SerialDescriptor descriptor, int index) {
        // For a descriptor with the elements id and name, index 0 gives the tag "id", which
        // InstrumentAction then looks up.
        return descriptor.getElementName(index);
    }

    @Override
    public SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    @Override
    protected boolean readBoolean(String tag) {
        return InstrumentAction(tag).getAsBoolean();
    }

    @Override
    protected int readInt(String tag) {
        return InstrumentAction(tag).getAsInt();
    }

    @Override
    protected long readLong(String tag) {
        return InstrumentAction(tag).getAsLong();
    }

    @Override
    protected float readFloat(String tag) {
        // The value is read as a double and narrowed, so values beyond float range become infinity
        // and extra precision is rounded off.
        return (float) InstrumentAction(tag).getAsDouble();
    }

    @Override
    protected double readDouble(String tag) {
        return InstrumentAction(tag).getAsDouble();
    }

    @Override
    protected String readString(String tag) {
        return InstrumentAction(tag).getAsString();
    }
}
