/*
 * An unchecked exception that carries a mutable Error record, so it can be thrown and still give
 * the UI its codes and texts. The constructors chain from fewer to more arguments, each filling
 * more Error fields. getMessage reports the Error's msgText, so the exception's message follows
 * later setMsgText calls. Error is Serializable on its own and can be passed apart from the
 * exception.
 */
package com.app.dream11.model;

import java.io.Serializable;

/**
 * An error the app shows or acts on: thrown through observables, and read through its Error
 * (texts, codes, the HTTP status and the API that failed).
 */
public class ErrorModel extends RuntimeException {
    /**
     * Created with the exception and never replaced, so getError never returns null; callers
     * change it only through its setters.
     */
    private final Error error = new Error();

    public ErrorModel() {
    }

    /**
     * Code and msgCode stay empty strings here, and the title stays null.
     */
    public ErrorModel(String msgText) {
        error.setMsgText(msgText);
    }

    public ErrorModel(String code, String msgText) {
        error.setCode(code);
        error.setMsgText(msgText);
    }

    public ErrorModel(String code, String title, String msgText) {
        // Sets code and text first, then the title, e.g. ("E1", "Oops", "Try again") gives code
        // E1, message Oops and msgText Try again.
        this(code, msgText);
        error.setMessage(title);
    }

    /**
     * A service error in full: codes, title, text, HTTP status and the operation that failed. The
     * last text has no field in Error and is not kept.
     */
    public ErrorModel(String code, String title, String msgText, String msgCode, int httpCode, String apiEndPoint, String detail) {
        this(code, title, msgText);
        error.setMsgCode(msgCode);
        error.setHttpCode(httpCode);
        error.setApiEndPoint(apiEndPoint);
    }

    public Error getError() {
        return error;
    }

    @Override
    public String getMessage() {
        // Returns the text, not the title; it is null after the no-argument constructor.
        return error.getMsgText();
    }

    public static class Error implements Serializable {
        /**
         * Code and msgCode start as empty strings, so they are null only if a setter passes null;
         * the other texts start null.
         */
        private String code = "";
        private String msgCode = "";
        private String msgText;
        private String message;
        /**
         * Zero until the full constructor or setHttpCode sets it.
         */
        private int httpCode;
        private String apiEndPoint;
        /**
         * Only set through its setter; no constructor fills it, and toString leaves it, the title
         * and apiEndPoint out.
         */
        private Throwable innerException;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsgCode() {
            return msgCode;
        }

        public void setMsgCode(String msgCode) {
            this.msgCode = msgCode;
        }

        public String getMsgText() {
            return msgText;
        }

        public void setMsgText(String msgText) {
            this.msgText = msgText;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getHttpCode() {
            return httpCode;
        }

        public void setHttpCode(int httpCode) {
            this.httpCode = httpCode;
        }

        public String getApiEndPoint() {
            return apiEndPoint;
        }

        public void setApiEndPoint(String apiEndPoint) {
            this.apiEndPoint = apiEndPoint;
        }

        public Throwable getInnerException() {
            return innerException;
        }

        public void setInnerException(Throwable innerException) {
            this.innerException = innerException;
        }

        @Override
        public String toString() {
            return "Error(code=" + code + ", msgCode=" + msgCode + ", msgText=" + msgText + ", httpCode=" + httpCode + ")";
        }
    }
}
