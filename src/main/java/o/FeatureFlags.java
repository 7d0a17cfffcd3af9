/*
 * Answers feature checks, each of which needs two things: a flag in the app config from the
 * provider and a matching experiment from ExperimentProvider. The constructor checks its arguments
 * and the provider's HTTP client for null.
 */
package o;

import com.app.dream11.model.IAppDataProvider;

import app.Injectable;

public final class FeatureFlags extends BaseRepository {
    private final AppProvider provider;

    @Injectable
    public FeatureFlags(AppProvider provider, IAppDataProvider mDataProvider, ValueProvider<MessagePool> messagePool) {
        super(mDataProvider, provider);
        RuntimeChecks.checkParameterNotNull(provider, "provider");
        RuntimeChecks.checkParameterNotNull(mDataProvider, "mDataProvider");
        RuntimeChecks.checkParameterNotNull(messagePool, "messagePool");
        this.provider = provider;
        // The experiment result is only read; the constructor keeps nothing from it.
        if (provider.getConfig().isFlagEnabled("is_level_cb_flow")) {
            ExperimentProvider.getInstance().getExperiments().isEnabled("is_level_cb_flow");
        }
        // Construction fails through RuntimeChecks when the provider has no HTTP client.
        RuntimeChecks.checkValueNotNull(this.provider.getHttpClient(), "provider.httpClient");
    }

    public final boolean isTierEnabled() {
        // The && means a disabled config flag short-circuits, and the experiment is not consulted.
        return this.provider.getConfig().isFlagEnabled("is_tier_enabled") && ExperimentProvider.getInstance().getExperiments().isEnabled("is_tier_enabled");
    }

    public final boolean shouldShowRewardsInMiddle() {
        // The config flag and the experiment use different keys here:
        // should_show_rewards_in_middle for the config and dc_bottom_nav_notify for the
        // experiment.
        return this.provider.getConfig().isFlagEnabled("should_show_rewards_in_middle") && ExperimentProvider.getInstance().getExperiments().isEnabled("dc_bottom_nav_notify");
    }

    public final boolean isMissionEnabled() {
        // Here too the two keys differ: is_mission_enabled for the config and
        // is_mission_experiment_enabled for the experiment.
        return this.provider.getConfig().isFlagEnabled("is_mission_enabled") && ExperimentProvider.getInstance().getExperiments().isEnabled("is_mission_experiment_enabled");
    }
}
