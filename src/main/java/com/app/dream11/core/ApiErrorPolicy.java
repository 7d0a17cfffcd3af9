/*
 * Has getters only and no initial values. Each field holds whatever the code that reads the policy
 * file sets, and stays null otherwise.
 */
package com.app.dream11.core;

import com.app.dream11.model.CodeRange;

/**
 * One rule of the error policy file: for an API (a URL fragment, or "ALL"), the message code or
 * HTTP code range it covers and the action taken.
 */
public class ApiErrorPolicy {
    private String apiUrl;
    private String msgCode;
    private CodeRange codeRange;
    private ErrorActionEnum actionEnum;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public CodeRange getCodeRange() {
        return codeRange;
    }

    public ErrorActionEnum getActionEnum() {
        return actionEnum;
    }
}
