/*
 * data has no setter in this class; getData returns null until the field is filled.
 */
package o;

/** A payment mock record: the answer that it gives for its instrument and action. */
public final class ApiResponse<T> extends MockData<T> {
    private T data;

    public T getData() {
        return this.data;
    }
}
