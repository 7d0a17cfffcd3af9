/*
 * Serializes a collection as a structure whose elements are written and read through one element
 * serializer, while subclasses supply the size, iterator, descriptor and builder insertion.
 * serialize walks the iterator for collectionSize elements between beginStructure and
 * endStructure, while readAll and readElement decode one index at a time and pass each element to
 * insert on the builder.
 */
package o;

import java.util.Iterator;

public abstract class AbstractArraySerializer<Element, Collection, Builder> extends CollectionSerializerBase<Element, Collection, Builder> {
    private final ValueSerializer<Element> elementSerializer;

    public static final ValueSerializer getElementSerializer(final AbstractArraySerializer serializer) {
        return serializer.elementSerializer;
    }

    /**
     * The marker argument is not used; the base class always receives 0.
     */
    public AbstractArraySerializer(final ValueSerializer elementSerializer, final byte marker) {
        this(elementSerializer);
    }

    private AbstractArraySerializer(final ValueSerializer<Element> elementSerializer) {
        super((byte) 0);
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void serialize(final ValueEncoder encoder, final Collection collection) {
        final int size = collectionSize(collection);
        final TypeDescriptor descriptor = getDescriptor();
        final StructureEncoder composite = encoder.beginStructure(descriptor);
        final Iterator<Element> iterator = collectionIterator(collection);
        // The loop is bounded by the reported size rather than by hasNext, so the iterator must
        // yield at least size elements.
        for (int i = 0; i < size; ++i) {
            composite.encodeSerializableElement(getDescriptor(), i, (LifecycleService) getElementSerializer(this), (Element) iterator.next());
        }
        composite.endStructure(descriptor);
    }

    protected abstract void insert(final Builder builder, final int index, final Element element);

    @Override
    protected final void readAll(final StructureDecoder decoder, final Builder builder, final int startIndex, final int size) {
        // A negative size means the count is unknown, and this path rejects it; for example,
        // startIndex 3 with size 2 reads indices 3 and 4.
        final boolean sizeKnown = size >= 0;
        if (!sizeKnown) {
            throw new IllegalArgumentException("Size must be known in advance when using READ_ALL".toString());
        }
        int i = 0;
        while (i < size) {
            this.readElement(decoder, startIndex + i, builder, false);
            ++i;
        }
    }

    @Override
    protected void readElement(final StructureDecoder decoder, final int index, final Builder builder, final boolean checkIndex) {
        this.insert(builder, index, (Element) StructureDecoder.DefaultImpls.decodeSerializableElement$default(decoder, getDescriptor(), index, this.elementSerializer, null, 8, null));
    }

    @Override
    public abstract TypeDescriptor getDescriptor();
}
