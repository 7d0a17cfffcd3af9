package o;

/**
 * Holds the atomic operation it belongs to; the operation must be set before it is read.
 */
public abstract class AtomicDescriptor {
    public AtomicOperation<?> atomicOp;

    public abstract Object compute(AtomicOperation<?> operation);

    public abstract void setValue(AtomicOperation<?> operation, Object newValue);

    public final AtomicOperation<?> getAtomicOp() {
        // A null operation is passed to RuntimeChecks.throwUninitializedProperty instead of being
        // returned to callers.
        AtomicOperation<?> operation = this.atomicOp;
        if (operation != null) {
            return operation;
        }
        RuntimeChecks.throwUninitializedProperty("atomicOp");
        return null;
    }

    public final void setAtomicOp(AtomicOperation<?> atomicOp) {
        // Must be called before getAtomicOp; reading the public field directly skips the null
        // check.
        this.atomicOp = atomicOp;
    }
}
