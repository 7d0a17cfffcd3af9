/*
 * Pairs a result value with the callback to run on cancellation; equality and hashing use both
 * fields.
 */
package o;

public final class CancellableResult {
    public final Object result;
    public final SingleArgFunction<Throwable, UnitResult> onCancellation;

    @SuppressWarnings("unchecked")
    public CancellableResult(Object obj, SingleArgFunction<? super Throwable, UnitResult> onCancellation) {
        this.result = obj;
        this.onCancellation = (SingleArgFunction<Throwable, UnitResult>) onCancellation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancellableResult)) {
            return false;
        }
        CancellableResult completedWithCancellation = (CancellableResult) obj;
        // Two instances are equal only when both the result and the callback match under
        // EqualityChecks.areEqual.
        if (!EqualityChecks.areEqual(this.result, completedWithCancellation.result) || !EqualityChecks.areEqual(this.onCancellation, completedWithCancellation.onCancellation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object obj = this.result;
        // A null result counts as 0, so the hash is 31 times the result hash plus the callback
        // hash.
        return ((obj == null ? 0 : obj.hashCode()) * 31) + this.onCancellation.hashCode();
    }

    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
