package com.instabug.apm.lifecycle;

import androidx.annotation.NonNull;

import com.instabug.apm.cache.model.AppLaunchModel;

/**
 * Builds the {@link AppLaunchModel} from accumulated stage data.
 */
public interface LaunchModelFactory {
    /**
     * Create a launch model for the given screen/type using the repository data.
     * @param screenName activity name
     * @param type launch type (cold/warm/hot)
     * @param appLaunchDataRepository repository containing stages and flags
     */
    AppLaunchModel createLaunchModel(
            @NonNull String screenName,
            @NonNull String type,
            @NonNull AppLaunchDataRepository appLaunchDataRepository);
}
