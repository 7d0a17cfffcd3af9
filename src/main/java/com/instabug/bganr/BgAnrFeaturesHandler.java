/*
 * Reads the features response from the backend and turns its background-ANR flag into a call on
 * the injected provider. The JSON is parsed inside a try block whose outcome is held in one
 * variable. That variable holds either Unit, null, or the thrown Throwable, and only the Throwable
 * case leads to error reporting and logging.
 */
package com.instabug.bganr;

import com.instabug.commons.configurations.ConfigurationsHandler;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import kotlin.Result;

import kotlin.Unit;

import o.addFragmentOnAttachListener;

import org.json.JSONObject;

public final class BgAnrFeaturesHandler implements ConfigurationsHandler {
    private final BgAnrFeatureContract provider;

    public BgAnrFeaturesHandler(BgAnrFeatureContract bgAnrFeatureContract) {
        addFragmentOnAttachListener.Instrument(bgAnrFeatureContract, "provider");
        this.provider = bgAnrFeatureContract;
    }

    @Override
    public void onFeaturesReceived(String str) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // A null response makes optJSONObject null, so nothing is updated. A response without
            // a "crashes" object does the same.
            JSONObject optJSONObject = str == null ? null : new JSONObject(str).optJSONObject("crashes");
            Unit unit = null;
            if (optJSONObject != null) {
                // The provider is touched only when the key is present, so the last known setting
                // survives responses that leave it out.
                if (!optJSONObject.has("bg_anr")) {
                    optJSONObject = null;
                }
                if (optJSONObject != null) {
                    // optBoolean gives false for values it can't read as a boolean. It accepts
                    // both true and the string "true".
                    boolean optBoolean = optJSONObject.optBoolean("bg_anr");
                    this.provider.setAvailable(optBoolean);
                    unit = Unit.INSTANCE;
                }
            }
            result = unit;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // Malformed JSON lands here, and so does any exception from the provider. Neither
            // reaches the caller.
            result = th;
        }
        Throwable error = result instanceof Throwable ? (Throwable) result : null;
        if (error != null) {
            String constructErrorMessage = GenericExtKt.constructErrorMessage("Something went wrong while parsing BG ANRs configurations from features response", error);
            // The failure is both reported through InstabugCore and logged under the "IBG-CR" tag.
            InstabugCore.reportError(error, constructErrorMessage);
            InstabugSDKLogger.e("IBG-CR", constructErrorMessage, error);
        }
    }

    @Override
    public void handleConfiguration() {
    }
}
