/*
 * An immutable title and text pair, built directly or copied out of an ErrorModel's Error.
 */
package com.app.dream11.model;

/**
 * The title and text of an error that the app shows.
 */
public class ErrorMessage {
    private String title;
    private String message;

    public ErrorMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /** The error's title (its message) and text (its message text). */
    public static ErrorMessage createFromErrorModel(ErrorModel errorModel) {
        // Maps Error.message to the title and Error.msgText to the text; errorModel must be
        // non-null, while its Error always exists.
        return new ErrorMessage(errorModel.getError().getMessage(), errorModel.getError().getMsgText());
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
