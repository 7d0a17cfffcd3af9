package o;

public abstract class AbstractSubject<T> extends EventStream<T> implements StreamProcessor<T, T>, StreamSubscriber<T> {
    public final AbstractSubject<T> toSerialized() {
        // A subject that is already serialized returns itself rather than being wrapped again.
        if (this instanceof SerializedSubject) {
            return this;
        }
        return new SerializedSubject<>(this);
    }
}
