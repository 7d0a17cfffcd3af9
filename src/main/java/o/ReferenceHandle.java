/*
 * A CloseableReference subclass whose clone makes another handle on the same shared reference,
 * leak handler and stack trace.
 */
package o;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.common.references.SharedReference;

public class ReferenceHandle<T> extends CloseableReference<T> {
    @Override
    public CloseableReference<T> clone() {
        // Cloning is allowed only while isValid() holds; otherwise checkState fails before any new
        // handle is created.
        Preconditions.checkState(isValid());
        return new ReferenceHandle(this.mSharedReference, this.mLeakHandler, this.mStacktrace);
    }

    private ReferenceHandle(SharedReference<T> sharedReference, CloseableReference.LeakHandler leakListener, Throwable th) {
        super(sharedReference, leakListener, th);
    }

    ReferenceHandle(T t, ResourceReleaser<T> releaser, CloseableReference.LeakHandler leakListener, Throwable th) {
        super(t, releaser, leakListener, th, true);
    }
}
