/*
 * Generic result holder carrying data, an error, or both, with value equality over both fields.
 */
package common;

public final class Response<T> {
    private T data;
    private ErrorInfo error;

    public final T getData() {
        return this.data;
    }

    public final ErrorInfo getError() {
        return this.error;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Response)) {
            return false;
        }
        Response response = (Response) obj;
        // Both fields must match under Checks.equal for two responses to be equal.
        if (!Checks.equal(this.data, response.data)) {
            return false;
        }
        if (!Checks.equal(this.error, response.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        T t = this.data;
        int hashCode = t == null ? 0 : t.hashCode();
        ErrorInfo errorInfo = this.error;
        if (errorInfo != null) {
            i = errorInfo.hashCode();
        }
        // Null fields hash as 0, so data hashing to 2 with no error gives 2 * 31 + 0 = 62.
        return (hashCode * 31) + i;
    }

    public String toString() {
        T t = this.data;
        ErrorInfo errorInfo = this.error;
        return "Response(data=" + t + ", error=" + errorInfo + ")";
    }
}
