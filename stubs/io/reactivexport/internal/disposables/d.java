package io.reactivexport.internal.disposables;

import java.util.concurrent.atomic.AtomicReference;

import o.DisposableHandle;

/**
 * Stand-in for the bug-report kit's private (shaded) RxJava copy, which is not served: its
 * disposable helper, for the kit's observers that keep their upstream handle in an
 * {@link AtomicReference}, and for observers that keep it in a field (a second handle is
 * refused and disposed). DISPOSED marks a reference whose handle was disposed.
 */
public enum d implements DisposableHandle {
    DISPOSED;

    /**
     * Sets the handle only if the reference is still empty. Otherwise the new handle is disposed
     * and false is returned (a reference already disposed stays disposed).
     */
    public static boolean a(AtomicReference<DisposableHandle> field, DisposableHandle handle) {
        if (handle == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, handle)) {
            handle.dispose();
            return false;
        }
        return true;
    }

    /**
     * Disposes the handle in the reference and leaves DISPOSED in its place; true when this call
     * disposed it.
     */
    public static boolean a(AtomicReference<DisposableHandle> field) {
        DisposableHandle current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Whether an observer may take this upstream handle: only when it holds none yet. A second
     * handle is disposed and refused.
     */
    public static boolean a(o.setPrimaryNavigationFragment current, o.setPrimaryNavigationFragment next) {
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        if (current != null) {
            next.dispose();
            return false;
        }
        return true;
    }

    /** The same check for observers that keep their upstream handle in a plain field. */
    public static boolean a(DisposableHandle current, DisposableHandle next) {
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        if (current != null) {
            next.dispose();
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
