/*
 * Marks rating dialog data with a custom store rating mode when the app called the custom rating
 * dialog API before the dialog closed. recordRatingDialogCall and clearRatingDialogCall run on the
 * given executor and set or clear a single call timestamp. A call is recorded only when sessions,
 * rating dialog detection and custom store rating are all enabled, the app is in the foreground
 * and a session is current. appendCustomRatingMode reads that timestamp on the caller's thread
 * and, if it is set and the feature is still enabled, adds a csr key to the JSON data: 2 when the
 * gap from call to dismissal exceeds the configured threshold, else 1. On any failure the input
 * string comes back unchanged.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.sessionV3.manager.SessionEventDispatcher;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;
import com.instabug.library.util.extenstions.LogExtensions;

import java.util.concurrent.Executor;

import kresult.Result;

import o.FailureChecker;
import o.NullChecks;

import org.json.JSONObject;

public final class CustomRatingModeHandler implements CustomRatingModeProvider {
    private final com.instabug.library.sessionV3.providers.AppDataProvider appDataProvider;
    private final com.instabug.library.sessionV3.configurations.RatingDialogDetectionConfigurations rateDetectionConfigs;
    private final com.instabug.library.sessionV3.configurations.SessionsConfigurations sessionConfigs;
    private final Executor executor;
    /**
     * Null means no recorded call; written by the executor tasks and read by
     * appendCustomRatingMode.
     */
    private Long ratingDialogCallTime;

    public CustomRatingModeHandler(
            com.instabug.library.sessionV3.providers.AppDataProvider appDataProvider,
            com.instabug.library.sessionV3.configurations.RatingDialogDetectionConfigurations rateDetectionConfigurations,
            com.instabug.library.sessionV3.configurations.SessionsConfigurations sessionConfigurations,
            Executor executor
    ) {
        NullChecks.checkNotNullParameter(appDataProvider, "appDataProvider");
        NullChecks.checkNotNullParameter(rateDetectionConfigurations, "rateDetectionConfigurations");
        NullChecks.checkNotNullParameter(sessionConfigurations, "sessionConfigurations");
        NullChecks.checkNotNullParameter(executor, "executor");
        this.appDataProvider = appDataProvider;
        this.rateDetectionConfigs = rateDetectionConfigurations;
        this.sessionConfigs = sessionConfigurations;
        this.executor = executor;
    }

    @Override
    public void recordRatingDialogCall(long timestamp) {
        executor.execute(() -> recordCall(this, timestamp));
    }

    @Override
    public void clearRatingDialogCall() {
        executor.execute(() -> clearCall(this));
    }

    @Override
    public String appendCustomRatingMode(long dismissTime, String data) {
        // Without a recorded call, or with the feature off, the data passes through untouched.
        if (ratingDialogCallTime != null && isCustomRatingEnabled()) {
            String json = injectCustomRatingMode(data, resolveCustomRatingMode(dismissTime));
            // A null result only arises from a failure with null input, in which case the null
            // data is returned as well.
            if (json != null) {
                return json;
            }
        }
        return data;
    }

    private int resolveCustomRatingMode(long dismissTime) {
        // For example, with a threshold of 5000, a call at 1000 and a dismissal at 7000 give a gap
        // of 6000, so mode 2; a dismissal at 6000 gives exactly 5000, which is not greater, so
        // mode 1.
        return exceededDelayThreshold(dismissTime) ? 2 : 1;
    }

    private boolean exceededDelayThreshold(long dismissTime) {
        Long callTime = ratingDialogCallTime;
        // The caller has already seen a non-null call time; 0 is only a fallback if it is cleared
        // in between, and then the gap becomes the whole dismissal time.
        long safeCallTime = callTime != null ? callTime : 0L;
        return (dismissTime - safeCallTime) > rateDetectionConfigs.getCustomStoreRatingThreshold();
    }

    private String injectCustomRatingMode(String dialogData, int mode) {
        String json = dialogData;
        Object resultObject;
        try {
            JSONObject jsonObject = null;
            if (dialogData != null) {
                // Malformed JSON throws here and is caught below, so the original string becomes
                // the result.
                jsonObject = new JSONObject(dialogData);
            }
            // Null input becomes an empty object, so the output is then just the csr key, such as
            // {"csr":1}.
            jsonObject = orEmptyJson(jsonObject);
            jsonObject.put("csr", mode);
            resultObject = Result.constructor_impl(jsonObject.toString());
        } catch (Throwable error) {
            resultObject = Result.constructor_impl(FailureChecker.createFailure(error));
        }

        Throwable exception = Result.exceptionOrNull_impl(resultObject);
        if (exception != null) {
            String message = GenericExtKt.constructErrorMessage(
                    "Something Went Wrong While adding Custom Store Rate Mode in Rating Dialog Data",
                    exception
            );
            InstabugCore.reportError(exception, message);
            InstabugSDKLogger.e("IBG-Core", message, exception);
        }

        // On success the wrapped value is the new JSON string; on failure the untouched input is
        // returned.
        return Result.exceptionOrNull_impl(resultObject) == null ? (String) resultObject : json;
    }

    private JSONObject orEmptyJson(JSONObject jsonObject) {
        return jsonObject != null ? jsonObject : new JSONObject();
    }

    private static void recordCall(CustomRatingModeHandler handler, long timestamp) {
        NullChecks.checkNotNullParameter(handler, "this$0");
        // Each check nulls self to cut the chain short: feature enabled, then app in foreground,
        // then a current session; the timestamp is stored only when all three pass.
        Object self = handler.isCustomRatingEnabled() ? handler : null;
        if (self != null) {
            self = handler.appDataProvider.isAppInForeground() ? self : null;
            if (self != null) {
                self = SessionEventDispatcher.instance.getCurrentSession() != null ? self : null;
                if (self != null) {
                    handler.ratingDialogCallTime = timestamp;
                    LogExtensions.logDebug("Custom Ratting Dialog API is invoked at " + timestamp, null, 1, null);
                }
            }
        }
    }

    private static void clearCall(CustomRatingModeHandler handler) {
        NullChecks.checkNotNullParameter(handler, "this$0");
        handler.ratingDialogCallTime = null;
    }

    /**
     * All three flags must be true; this check runs both when a call is recorded and when the mode
     * is appended.
     */
    private boolean isCustomRatingEnabled() {
        return sessionConfigs.isSessionsEnabled() && rateDetectionConfigs.isEnabled()
                && rateDetectionConfigs.isCustomStoreRatingEnabled();
    }
}
