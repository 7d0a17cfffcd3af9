/*
 * Reads the "composables" section of a feature-configuration JSON object and writes its values
 * into a ComposeSpansConfiguration. handle is the entry point, and it treats each case
 * differently. A null object is ignored, and a missing section clears the configuration. A
 * disabled section records the flag and then clears the configuration, while an enabled section
 * writes the layout flag and both limits. Any exception thrown while parsing is caught, turned
 * into one error message, reported through InstabugCore and logged, so it never leaves handle.
 */
package com.instabug.apm.compose.compose_spans.configuration;

import com.instabug.apm.configuration.ConfigurationsAdapterBase;
import com.instabug.apm.logger.APMLogger;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import kotlin.Result;
import kotlin.Unit;

import o.Checks;

import org.json.JSONObject;

public final class ComposeSpansConfigurationParser implements ConfigurationsAdapterBase {
    private final ComposeSpansConfiguration configurationProvider;

    public ComposeSpansConfigurationParser(ComposeSpansConfiguration composeConfigurationProvider) {
        Checks.checkParameterIsNotNull(composeConfigurationProvider, "composeConfigurationProvider");
        this.configurationProvider = composeConfigurationProvider;
    }

    /**
     * Reached when the "composables" key is absent, not when the whole object is null; it logs and
     * clears the provider.
     */
    private void handleNullConfiguration() {
        APMLogger.logSDKProtected("Can't parse compose spans configurations, object is null.");
        disable();
    }

    @Override
    public void handle(JSONObject object) {
        // A null object returns before any state changes, unlike a missing key, which clears the
        // configuration.
        if (object == null) return;

        Object result;
        try {
            Result.Companion companion2 = Result.Companion;
            if (object.has("composables")) {
                parseComposables(object);
            } else {
                handleNullConfiguration();
            }
            result = Unit.INSTANCE;
        }
        catch (Throwable th){
            Result.Companion companion3 = Result.Companion;
            result = th;
        }

        Throwable exception = result instanceof Throwable ? (Throwable) result : null;
        if(exception != null){
            String errorMessage = GenericExtKt.constructErrorMessage("Couldn't parse compose spans configurations", exception);
            InstabugCore.reportError(exception, errorMessage);
            InstabugSDKLogger.e("IBG-Core", errorMessage, exception);
        }
    }

    private void parseComposables(JSONObject composableJSON) {
        // If "composables" exists but is not a JSON object, optJSONObject yields null and nothing
        // is written or cleared.
        JSONObject composableTargetJSON = composableJSON.optJSONObject("composables");

        if(composableTargetJSON != null) {
            // A missing or unconvertible "enabled" value counts as disabled.
            boolean isComposableTargetEnabled = composableTargetJSON.optBoolean("enabled", false);
            configurationProvider.setFeatureEnabled(isComposableTargetEnabled);

            if (!isComposableTargetEnabled) {
                disable();
            }else {
                applyConfigurations(composableTargetJSON);
            }
        }
    }

    /**
     * Each key falls back to a default when absent or not convertible, so an empty object gives
     * custom layout enabled, request limit 200 and store limit 1000.
     */
    private void applyConfigurations(JSONObject composableJSON) {
        configurationProvider.setComposeCustomLayoutBEEnabled(
            composableJSON.optBoolean("custom_ibg_compose_layout_enabled", true)
        );

        configurationProvider.setRequestLimit(
                composableJSON.optInt("limit_per_request", 200)
        );

        configurationProvider.setStoreLimit(
                composableJSON.optInt("store_limit", 1000)
        );

    }

    public void disable() {
        this.configurationProvider.clear();
    }
}
