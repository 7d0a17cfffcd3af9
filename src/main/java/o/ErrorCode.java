/*
 * An immutable int wrapper with value equality. Two ErrorCodes are equal when their values match,
 * and the hash is the value itself, so new ErrorCode(5) hashes to 5.
 */
package o;

/**
 * The error code property of an analytics event.
 */
public final class ErrorCode {
    private final int value;

    public ErrorCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ErrorCode && this.value == ((ErrorCode) other).value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "ErrorCode(value=" + this.value + ")";
    }
}
