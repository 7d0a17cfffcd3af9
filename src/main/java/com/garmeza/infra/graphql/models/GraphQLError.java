/*
 * An unchecked exception that carries five immutable fields read through getters; the full
 * constructor also uses the error message as the exception message, and the short one fills the
 * code and action title with empty strings.
 */
package com.garmeza.infra.graphql.models;

/**
 * A failed GraphQL call: the operation it came from, the HTTP status, and the server's error code,
 * action title and message (empty where the server gave none).
 */
public class GraphQLError extends RuntimeException {
    private final String operationName;
    private final int statusCode;
    private final String errorCode;
    private final String actionTitle;
    private final String errorMessage;

    public GraphQLError(String operationName, int statusCode, String errorCode, String actionTitle, String errorMessage) {
        // Passing errorMessage to super makes getMessage return the same text as getErrorMessage.
        super(errorMessage);
        this.operationName = operationName;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.actionTitle = actionTitle;
        this.errorMessage = errorMessage;
    }

    /** An HTTP failure: its message and status, with no server error code. */
    public GraphQLError(String message, int statusCode, String operationName) {
        // The argument order differs from the full constructor, with the message first and the
        // operation name last, so it is easy to swap them; the message becomes both errorMessage
        // and the exception message.
        this(operationName, statusCode, "", "", message);
    }

    public String getOperationName() {
        return operationName;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
