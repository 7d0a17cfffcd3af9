/*
 * Stand-in for androidx.databinding.ObservableField (the data-binding runtime is not served): a
 * value holder that tells its callbacks when a different value is set.
 */
package androidx.databinding;

/**
 * Unlike the library class, this stub is not Serializable.
 */
public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
