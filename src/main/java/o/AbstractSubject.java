package o;

public abstract class AbstractSubject<T> extends Observable<T> implements ObservableTransformer<T, T>, ObservableSource<T> {
    public final AbstractSubject<T> toSerialized() {
        // A subject that is already serialized returns itself rather than being wrapped again.
        if (this instanceof SerializedSubject) {
            return this;
        }
        return new SerializedSubject<>(this);
    }
}
