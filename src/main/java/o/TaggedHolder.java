package o;

/**
 * Holds up to three tagged parts; tag records the form it was read from, 0 for a single explicit
 * tagged choice and 1 for a sequence, and toPrimitive writes the same form back.
 */
public class TaggedHolder
extends EncodableObject {
    private int tag = 1;
    DefaultValue defaultValue;
    ArgumentBuilder argumentBuilder;
    StateAfter stateAfter;

    /**
     * A tagged input carries exactly one choice: tag 1 gives defaultValue, tag 0 gives
     * argumentBuilder, anything else is rejected.
     */
    private TaggedHolder(TaggedObject instance) {
        switch (instance.getTagNumber()) {
            default: {
                throw new IllegalArgumentException("unknown tag in Holder");
            }
            case 1: {
                this.defaultValue = DefaultValue.getInstance(instance, true);
                break;
            }
            // Falls through to the end of the switch, so no break is needed.
            case 0: {
                this.argumentBuilder = ArgumentBuilder.getInstance(instance, true);
            }
        }
        // Marks this object to encode back as a single explicitly tagged choice.
        this.tag = 0;
    }

    /**
     * Returns an existing holder unchanged, wraps a tagged object as a single choice, treats any
     * other non-null value as a sequence, and returns null for null.
     */
    public static TaggedHolder getInstance(Object object) {
        if (object instanceof TaggedHolder) {
            return (TaggedHolder)((Object)object);
        }
        if (object instanceof TaggedObject) {
            return new TaggedHolder(TaggedObject.getInstance(object));
        }
        if (object != null) {
            return new TaggedHolder(SequenceObject.getInstance(object));
        }
        return null;
    }

    /**
     * Accepts zero to three implicitly tagged elements in any order; a repeated tag overwrites the
     * earlier value.
     */
    private TaggedHolder(SequenceObject sequence) {
        if (sequence.size() > 3) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        int n = 0;
        while (n != sequence.size()) {
            TaggedObject element = TaggedObject.getInstance(sequence.getElement(n));
            switch (element.getTagNumber()) {
                default: {
                    throw new IllegalArgumentException("unknown tag in Holder");
                }
                case 2: {
                    this.stateAfter = StateAfter.getInstance(element, false);
                    break;
                }
                case 1: {
                    this.defaultValue = DefaultValue.getInstance(element, false);
                    break;
                }
                case 0: {
                    this.argumentBuilder = ArgumentBuilder.getInstance(element, false);
                }
            }
            ++n;
        }
        // Marks this object to encode back as a sequence.
        this.tag = 1;
    }

    @Override
    public PrimitiveObject toPrimitive() {
        // Sequence form writes fields in tag order 0, 1, 2 and skips nulls, so an empty holder
        // encodes as an empty sequence.
        if (this.tag == 1) {
            EncodableVector vector = new EncodableVector(3);
            if (this.argumentBuilder != null) {
                vector.add(new TaggedPrimitive(false, 0, this.argumentBuilder));
            }
            if (this.defaultValue != null) {
                vector.add(new TaggedPrimitive(false, 1, this.defaultValue));
            }
            if (this.stateAfter != null) {
                vector.add(new TaggedPrimitive(false, 2, this.stateAfter));
            }
            return new SequencePrimitive(vector);
        }
        // Single-choice form prefers defaultValue; if both are null, argumentBuilder is wrapped as
        // null.
        if (this.defaultValue != null) {
            return new TaggedPrimitive(true, 1, this.defaultValue);
        }
        return new TaggedPrimitive(true, 0, this.argumentBuilder);
    }
}
