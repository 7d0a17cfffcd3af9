/*
 * Turns HTTP error codes into failures, so the upload's callbacks see success only for codes below
 * 400. Transport failures pass through untouched and leave the rate limit as it was.
 */
package com.instabug.library.session;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

/**
 * Takes the server's answer to a sessions upload. Made when the request is dispatched, which
 * starts the rate-limit window; a 429 answer applies its Retry-After seconds and fails the
 * upload, any other answer below 400 succeeds.
 */
class SessionUploadCallback implements Request.Callbacks<RequestResponse, Throwable> {

    final SessionUploader uploader;
    final Request.Callbacks callbacks;

    SessionUploadCallback(SessionUploader uploader, Request.Callbacks callbacks) {
        this.uploader = uploader;
        this.callbacks = callbacks;
        SessionProvidersKt.getRateLimitPolicy().setLastRequestStartedAt(System.currentTimeMillis());
    }

    @Override
    public void onSucceeded(RequestResponse response) {
        if (response.getResponseCode() == 429) {
            String retryAfter = response.getHeaders().get("Retry-After");
            int seconds = 0;
            try {
                // A header of " 120 " becomes 120 after trimming, while a missing header or an
                // HTTP-date value leaves 0.
                seconds = retryAfter == null ? 0 : Integer.parseInt(retryAfter.trim());
            } catch (NumberFormatException ignored) {
                // a date or garbage: no window
            }
            // applyRateLimit runs even when the seconds are 0.
            SessionProvidersKt.getRateLimitPolicy().applyRateLimit(seconds);
            callbacks.onFailed(new IllegalStateException("Sessions upload rate limited for " + seconds + "s"));
        } else if (response.getResponseCode() >= 400) {
            callbacks.onFailed(new IllegalStateException("Sessions upload failed with " + response.getResponseCode()));
        } else {
            callbacks.onSucceeded(response);
        }
    }

    @Override
    public void onFailed(Throwable error) {
        callbacks.onFailed(error);
    }
}
