/*
 * Holds one request's result for later delivery; both fields are volatile, so a value set on one
 * thread is seen by the thread that calls notifyCallbacks.
 */
package com.instabug.library.networkv2.service;

import com.instabug.library.networkv2.request.Request;

/**
 * The outcome of one request, kept until its callbacks are told: the response, or the error that
 * ended it.
 */
class NetworkService {

    private volatile Object response;
    private volatile Throwable error;

    void setResponse(Object response) {
        this.response = response;
        this.error = null;
    }

    void setError(Throwable error) {
        this.error = error;
    }

    /**
     * Tells the callbacks of the error, or else of the response.
     */
    void notifyCallbacks(Request.Callbacks callbacks) {
        // The error is read once into a local, so the null check and the call see the same value
        // even if another thread sets it in between.
        Throwable failure = error;
        if (failure != null) {
            callbacks.onFailed(failure);
        } else {
            callbacks.onSucceeded(response);
        }
    }
}
