package o;

/** A payment mock record: the answer that it gives for its instrument and action. */
public final class ApiResponse<T> {
    private T data;

    public T getData() {
        return this.data;
    }
}
