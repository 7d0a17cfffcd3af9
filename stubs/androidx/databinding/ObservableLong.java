/*
 * Stand-in for androidx.databinding.ObservableLong (the data-binding runtime is not served): a
 * long that tells its callbacks when it changes.
 */
package androidx.databinding;

/**
 * Unlike the library class, not Parcelable or Serializable.
 */
public class ObservableLong extends BaseObservable {

    private long value;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        this.value = value;
    }

    public long get() {
        return value;
    }

    public void set(long value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
