/*
 * Getters only. Both lists stay null until the code that reads the file fills them. The getters
 * return the lists themselves, so changing a returned list changes these policies.
 */
package com.app.dream11.core;

import com.app.dream11.model.DefaultErrorMessage;

import java.util.List;

/**
 * The error policy file (assets/errorpolicy.json): the API error policies and the default
 * messages by HTTP code range.
 */
public class ErrorPolicies {
    private List<ApiErrorPolicy> apiErrorPolicies;
    private List<DefaultErrorMessage> defaultMessages;

    public List<ApiErrorPolicy> getApiErrorPolicies() {
        return apiErrorPolicies;
    }

    public List<DefaultErrorMessage> getDefaultMessages() {
        return defaultMessages;
    }
}
