/*
 * Holds the parts of an encoded external element. It can be built from those parts directly or
 * from an element vector or sequence. $values returns the object itself, and buildSequence turns
 * the fields into an element sequence.
 */
package app;

import o.MediaBrowserServiceCompat$MediaBrowserServiceImplApi26;
import o.MediaBrowserServiceCompat$MediaBrowserServiceImplBase$1;
import o.MediaBrowserServiceCompat$MediaBrowserServiceImplBase$2;

public class EncodedExternal extends ExternalBase {
    public EncodedExternal(MediaBrowserServiceCompat$MediaBrowserServiceImplBase$1 reference, MediaBrowserServiceCompat$MediaBrowserServiceImplApi26 indirectReference, MediaBrowserServiceCompat$MediaBrowserServiceImplBase$2 descriptor, int encoding, MediaBrowserServiceCompat$MediaBrowserServiceImplBase$2 content) {
        super(reference, indirectReference, descriptor, encoding, content);
    }

    /**
     * The vector is first turned into a sequence, and the sequence constructor then does the work.
     */
    public EncodedExternal(ElementVector vector) {
        this(Sequences.fromVector(vector));
    }

    public EncodedExternal(ElementSequence sequence) {
        super(sequence);
    }

    @Override
    MediaBrowserServiceCompat$MediaBrowserServiceImplBase$2 $values() {
        return this;
    }

    @Override
    EncodedSequence buildSequence() {
        // Room for four: three optional parts plus the tagged content, which is always added.
        ElementVector vector = new ElementVector(4);
        if (reference != null) {
            vector.add(reference);
        }
        if (indirectReference != null) {
            vector.add(indirectReference);
        }
        if (descriptor != null) {
            // The descriptor goes in through its own $values rather than being added as is.
            vector.add(descriptor.$values());
        }
        // The boolean is true only when encoding is 0. For example, with just a reference and
        // content set, the sequence holds two elements: the reference, then this tagged element.
        vector.add(new TaggedElement(encoding == 0, encoding, content));
        return new ElementSequence(vector);
    }
}
