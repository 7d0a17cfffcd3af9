package com.instabug.library.percentagefeatures;

import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.RandomUtils;

/**
 * Utility class for percentage features, defines the generic behavior of updating percentage-feature data
 */
public abstract class PercentageFeatureUtils {

    /**
     * update percentage feature, defines the common behavior of updating percentage feature
     *
     * @param featureText       feature-text
     * @param usersFeatureTotal of current user
     */
    public static void updatePercentageFeature(String featureText, double usersFeatureTotal) {
        // Does nothing if the feature text or the settings instance is null.
        if (featureText != null && SettingsManager.getInstance() != null) {
            boolean isEnabled;
            PercentageFeature instabugPercentageFeature = SettingsManager.getInstance().getPercentageFeature(featureText);
            // A new random value is drawn only while the stored percentage or random value is
            // zero. Otherwise the earlier draw is kept, so the user stays in or out across
            // updates.
            if (instabugPercentageFeature.getPercentage() == 0 || instabugPercentageFeature.getRandomValue() == 0)
                instabugPercentageFeature.setRandomValue(RandomUtils.nextDouble(1.0));
            instabugPercentageFeature.setPercentage((double) usersFeatureTotal);
            // Enabled when the stored draw is below the total; for example, a draw of 0.3 with a
            // total of 0.5 enables the feature.
            isEnabled = instabugPercentageFeature.getRandomValue() < usersFeatureTotal;
            if (SettingsManager.getInstance() != null) {
                SettingsManager.getInstance().savePercentageFeature(featureText, instabugPercentageFeature);
                SettingsManager.getInstance().setFeatureEnabled(featureText, isEnabled);
            }
        }
    }
}
