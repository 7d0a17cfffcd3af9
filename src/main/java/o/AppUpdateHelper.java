/*
 * Decides whether an app update is needed and where to download it. Version checks compare the
 * numbers in a remote VersionUpdateModel against the installed version code, and split downloads
 * pick a per-ABI URL from a SplitApkConfig. Local feature flags and remote config gate the split
 * path. A stored boolean, set by markSplitApkEventSent, stops shouldSendSplitApkEvent from
 * returning true afterwards. A few getters expose remote config strings and flags.
 */
package o;

import com.app.dream11.model.ArchitectureSplitAppInfo;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.SplitApkConfig;
import com.app.dream11.model.VersionUpdateModel;

public class AppUpdateHelper extends getWrappedWindowCallback {

    BoolRes device;
    private final UiContext uiContext;

    public AppUpdateHelper(draw nuxApplicationBootstrap, IAppDataProvider iAppDataProvider) {
        super(iAppDataProvider, nuxApplicationBootstrap);
        nuxApplicationBootstrap.getHomeAsUpDelegate();
        this.device = iAppDataProvider.getDevice();
        this.uiContext = nuxApplicationBootstrap.valueOf();
    }

    /**
     * A null model means no update. Otherwise the result is true if the recommended version or the
     * minimum version is above the installed one, or if the force-install check applies.
     */
    public boolean isUpdateAvailable(VersionUpdateModel versionUpdateModel) {
        if (versionUpdateModel == null) {
            return false;
        }
        return isRecommendedUpdate(versionUpdateModel) || isForceUpdate(versionUpdateModel);
    }

    public boolean isRecommendedUpdate(VersionUpdateModel versionUpdateModel) {
        if (versionUpdateModel == null) {
            return false;
        }
        // The comparison is strict: recommended 120 with installed 118 is an update, but 118 with
        // 118 is not.
        return versionUpdateModel.getRecommendedVersion() > getCurrentVersion();
    }

    public boolean isForceUpdate(VersionUpdateModel versionUpdateModel) {
        // This is checked before the null test, so with both flags on the method returns true even
        // when no model was fetched.
        if (AppConfig.forceInstallCheckEnabled && isForceAppInstall()) {
            return true;
        }
        if (versionUpdateModel == null) {
            return false;
        }
        // A minimum of 100 with installed 99 forces an update. The model can also flag the
        // installed version directly through isVersionOverridenForForceUpdate.
        return versionUpdateModel.getMinimumSupportedVersion() > getCurrentVersion() || versionUpdateModel.isVersionOverridenForForceUpdate(getCurrentVersion());
    }

    /**
     * Maps the device ABI string to one of three split entries. Both armeabi-v8a and arm64-v8a use
     * the v8 entry, and any other ABI or a null config gives null. A null ABI string throws on
     * equals, which getSplitUrl catches.
     */
    public ArchitectureSplitAppInfo getArchSplitInfo(SplitApkConfig splitApkConfig) {
        String abi = device.onNavigationEvent();
        if (splitApkConfig != null) {
            if (abi.equals("armeabi-v8a") || abi.equals("arm64-v8a")) {
                return splitApkConfig.getArmV8SplitInfo();
            }
            if (abi.equals("armeabi-v7a")) {
                return splitApkConfig.getArmV7SplitInfo();
            }
            if (abi.equals("x86")) {
                return splitApkConfig.getX86SplitInfo();
            }
        }
        return null;
    }

    /**
     * Returns a trimmed URL, or null when the feature is off, no entry matches, the URL is blank
     * after trimming, or any exception occurs. Exceptions are wrapped as SplitAPKException and
     * handed to getAlpha.InstrumentAction instead of propagating.
     */
    public String getSplitUrl(SplitApkConfig splitApkConfig) {
        if (isSplitApkUpdateEnabled()) {
            try {
                ArchitectureSplitAppInfo archSplitInfo = getArchSplitInfo(splitApkConfig);
                if (archSplitInfo != null) {
                    String appUrl = archSplitInfo.getAppUrl();
                    if (appUrl != null && appUrl.trim().length() > 0) {
                        return appUrl.trim();
                    }
                }
            } catch (Exception e) {
                getAlpha.InstrumentAction(new Exception("SplitAPKException", e));
            }
        }
        return null;
    }

    public boolean isSplitApkUpdateEnabled() {
        // Both the local feature flag and the remote config flag must be on.
        return uiContext.isFeatureEnabled("is_split_apk_enabled") && serviceProvider.Instrument().getConfig().valueOf("is_split_apk_update");
    }

    public boolean shouldSendSplitApkEvent() {
        // A missing stored value counts as not sent, so the event is due as soon as the feature
        // flag is on.
        boolean eventSent = device.getStorage().valueOf().getBoolean(codename.splitApkInfoEventSent, false);
        return uiContext.isFeatureEnabled("should_send_split_apk_info_event") && !eventSent;
    }

    /**
     * Sets the stored flag that makes shouldSendSplitApkEvent return false from now on; call it
     * once the event has gone out.
     */
    public void markSplitApkEventSent() {
        device.getStorage().valueOf().values(codename.splitApkInfoEventSent, true);
    }

    public String getShopWebsiteLink() {
        return serviceProvider.Instrument().getConfig().InstrumentAction("alneren_navigation_experiment", "alneren_shopwebsite_link");
    }

    public String getShopHeaderTitle() {
        return serviceProvider.Instrument().getConfig().InstrumentAction("alneren_navigation_experiment", "alneren_shop_header_title");
    }

    /**
     * The value is stored under a key read from an app string resource, not under a literal.
     */
    public void saveStringResource(String str) {
        serviceProvider.getStringStore().Instrument(device.getContext().getString(2131887731), str);
    }

    public boolean isRnHomePrefetchingEnabled() {
        return uiContext.isFeatureEnabled("is_rn_home_prefetching_enabled") && serviceProvider.Instrument().getConfig().isEnabled("rn_prefetching_expirement_enabled", "value");
    }

    @Override
    public int getUserId() {
        // Reads the stored user_id, falling back to 0 when it is absent.
        return database.valueOf().getInt("user_id", 0);
    }

    public int getCurrentVersion() {
        return device.getVersionCode();
    }

    public boolean isForceAppInstall() {
        return serviceProvider.valueOf().isFeatureEnabled("force_app_install_from_web");
    }

    public boolean shouldShowNewHomeOnboarding() {
        // The onboarding is shown only when the feature flag and the remote experiment flag are
        // both on.
        boolean featureEnabled = serviceProvider.valueOf().isFeatureEnabled("should_show_new_home_onboarding");
        boolean experimentEnabled = serviceProvider.Instrument().getConfig().valueOf("show_new_home_onboarding");
        if (featureEnabled && experimentEnabled) {
            return true;
        }
        return false;
    }
}
