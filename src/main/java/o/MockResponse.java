/*
 * A read-only view of a mock's outcome. data, and the nested Error's code and message, are exposed
 * only through getters, and nothing here assigns them. Each stays null unless it is filled in from
 * outside.
 */
package o;

/** A payment mock's answer: its data, or the error it fails with. */
public final class MockResponse<T> {
    private T data;
    private Error error;

    public T getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    /** The code and message of a mock's failure. */
    public static final class Error {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
