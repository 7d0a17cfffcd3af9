/*
 * A weak reference that keeps the referent's hash code from creation, so it can be read after
 * collection; a null referent stores 0.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ensureList<T> extends WeakReference<T> {

    public final int referentHash;

    public ensureList(T referent, ReferenceQueue<T> queue) {
        super(referent, queue);
        this.referentHash = referent != null ? referent.hashCode() : 0;
    }
}
