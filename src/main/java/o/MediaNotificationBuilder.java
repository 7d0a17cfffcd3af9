/*
 * A composite element whose sequence form lists its optional references and descriptor and then a
 * tagged wrapper around its content; it serves as its own canonical and plain element.
 */
package o;

public class MediaNotificationBuilder extends CompositeElement {
    public MediaNotificationBuilder(final ReferenceIdentifier reference, final ReferenceIndex index, final Element descriptor, final int tag, final Element content) {
        super(reference, index, descriptor, tag, content);
    }
    
    public MediaNotificationBuilder(final ListSequence sequence) {
        super(sequence);
    }
    
    @Override
    Element toCanonicalElement() {
        return this;
    }
    
    @Override
    BaseSequence toSequence() {
        // Capacity 4 matches the most entries added here; null references and a null descriptor
        // are skipped, but the tagged content is always appended last.
        final ElementVector elements = new ElementVector(4);
        if (this.reference != null) {
            elements.add(this.reference);
        }
        if (this.secondaryReference != null) {
            elements.add(this.secondaryReference);
        }
        if (this.descriptor != null) {
            elements.add(this.descriptor.toElement());
        }
        // Tag number 0 marks the content as explicitly tagged.
        final boolean explicitTag = this.tag == 0;
        elements.add(new TaggedElement(explicitTag, this.tag, this.content));
        return new ListSequence(elements);
    }
    
    @Override
    Element toElement() {
        return this;
    }
}
