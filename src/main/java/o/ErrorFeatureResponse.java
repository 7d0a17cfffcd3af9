/*
 * A mutable holder filled through setters. Each field keeps its default (false, null or 0) until
 * it is set, so a reader must allow for a null action, message or endpoint.
 */
package o;

import com.app.dream11.core.ErrorActionEnum;
import com.app.dream11.model.ErrorMessage;

/**
 * What a feature answers for an API error: whether a policy handled it, the action, the message
 * and the failed call.
 */
public class ErrorFeatureResponse {
    private boolean handled;
    private ErrorActionEnum action;
    private ErrorMessage message;
    private String apiEndPoint;
    /**
     * httpCode is a primitive int, so an unset code reads as 0, not null.
     */
    private int httpCode;

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public ErrorActionEnum getAction() {
        return action;
    }

    public void setAction(ErrorActionEnum action) {
        this.action = action;
    }

    public ErrorMessage getMessage() {
        return message;
    }

    public void setMessage(ErrorMessage message) {
        this.message = message;
    }

    public String getApiEndPoint() {
        return apiEndPoint;
    }

    public void setApiEndPoint(String apiEndPoint) {
        this.apiEndPoint = apiEndPoint;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
