package com.amazon.identity.auth.device;

/**
 * Stand-in for the Amazon sign-in SDK's error (a sign-in service, not served): a message and the
 * kind of error.
 */
public class AuthError extends Exception {
    public enum ERROR_TYPE {
        ERROR_JSON,
        /** The sign-in page answered with an error. */
        ERROR_AUTHORIZATION
    }

    private final ERROR_TYPE type;

    public AuthError(String message, ERROR_TYPE type) {
        super(message);
        this.type = type;
    }

    public ERROR_TYPE getType() {
        return type;
    }
}
