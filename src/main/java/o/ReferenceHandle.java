package o;

import com.facebook.common.references.SharedReference;

/**
 * A handle over a SharedReference. Each clone is a separate handle over that same SharedReference.
 */
public class ReferenceHandle<T> extends ManagedReference<T> {
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Goes through cloneReference so both clone paths make the same validity check.
        return cloneReference();
    }

    @Override
    public ManagedReference<T> cloneReference() {
        // Cloning requires a handle that is still valid.
        StateChecks.checkState(isValid());
        return new ReferenceHandle(this.sharedReference, this.leakListener, this.stacktrace);
    }

    private ReferenceHandle(SharedReference<T> sharedReference, ManagedReference.LeakListener leakListener, Throwable th) {
        super(sharedReference, leakListener, th);
    }

    ReferenceHandle(T t, ValueReleaser<T> releaser, ManagedReference.LeakListener leakListener, Throwable th) {
        super(t, releaser, leakListener, th);
    }
}
