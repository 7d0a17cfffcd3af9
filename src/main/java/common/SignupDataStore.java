/*
 * Eager singleton: getSignupData builds a new SocialFeatureConfig on each call around the
 * application's current remote config, and that object reads values only when its getters run.
 */
package common;

import com.app.dream11.dream11.DreamApplication;

/**
 * Hands out the settings the app holds for the signed-up user's social features.
 */
public final class SignupDataStore {
    private static final SignupDataStore instance = new SignupDataStore();

    private SignupDataStore() {
    }

    public static SignupDataStore getInstance() {
        return instance;
    }

    public SocialFeatureConfig getSignupData() {
        return new SocialFeatureConfig(DreamApplication.getInstance().getRemoteConfig());
    }
}
