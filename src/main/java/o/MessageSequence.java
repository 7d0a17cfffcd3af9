package o;

public class MessageSequence extends EncodableObject {
    private Identifier first;
    private Encodable second;

    public MessageSequence(Identifier self) {
        this.first = self;
    }

    public MessageSequence(Identifier self, Encodable next) {
        this.first = self;
        this.second = next;
    }

    /**
     * Only one or two elements are accepted. The first must convert to an Identifier, and the
     * second is optional.
     */
    private MessageSequence(EncodedSequence sequence) {
        if (sequence.size() >= 1 && sequence.size() <= 2) {
            this.first = Identifier.from(sequence.get(0));
            this.second = sequence.size() == 2 ? sequence.get(1) : null;
        } else {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
    }

    /**
     * An existing instance is returned as is. Null gives null, and anything else is parsed as a
     * sequence.
     */
    public static MessageSequence from(Object object) {
        if (object instanceof MessageSequence) {
            return (MessageSequence) object;
        }
        if (object != null) {
            return new MessageSequence(EncodedSequence.from(object));
        }
        return null;
    }

    public static MessageSequence from(TaggedObject dataItem, boolean isSenderChange) {
        return from(EncodedSequence.fromTagged(dataItem, isSenderChange));
    }

    @Override
    public EncodedPrimitive toPrimitive() {
        // When second is null it is left out, so a one-element sequence encodes back to one
        // element.
        EncodableVector frame = new EncodableVector(2);
        frame.add(this.first);
        if (this.second != null) {
            frame.add(this.second);
        }
        return new SequencePrimitive(frame);
    }

    public Encodable getSecond() {
        return this.second;
    }

    public Identifier getFirst() {
        return this.first;
    }
}
