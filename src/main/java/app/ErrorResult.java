/*
 * Holds an error's message and code as one value. Equality and hashing use both fields, and
 * toString prints the code before the message.
 */
package app;

public final class ErrorResult {
    private String message;
    private String code;

    /**
     * Error message.
     */
    public final String getMessage() {
        return message;
    }

    /**
     * Error code.
     */
    public final String getCode() {
        return code;
    }

    @java.lang.Override public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorResult)) return false;
        final ErrorResult other = (ErrorResult) o;
        final java.lang.Object this$code = this.code;
        final java.lang.Object other$code = other.code;
        // Code is compared before message, and a mismatch on either returns false at once.
        if (!Checks.areEqual(this$code, other$code)) return false;
        final java.lang.Object this$message = this.message;
        final java.lang.Object other$message = other.message;
        if (!Checks.areEqual(this$message, other$message)) return false;
        return true;
    }

    @java.lang.Override public int hashCode() {
        // A null field counts as 0, so an instance with both fields null hashes to 0. Otherwise
        // the code hash is multiplied by 31 before the message hash is added.
        return (code == null ? 0 : code.hashCode()) * 31 + (message == null ? 0 : message.hashCode());
    }

    @java.lang.Override public java.lang.String toString() {
        final java.lang.String $code = code;
        final java.lang.String $message = message;
        return "ErrorResult(code=" + $code + ", " +
                "message=" + $message + ")";
    }
}
