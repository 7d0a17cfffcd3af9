/*
 * Checks the Play Store for a newer build and, depending on the update's priority, launches the
 * Play in-app update flow from the owning activity. Construction fetches update info once without
 * forcing; startUpdateIfAvailable fetches again and forces the flow. A successful fetch caches the
 * info and a static priority, then picks flexible (type 0) for priority 3–4 or immediate (type 1)
 * for priority 5. As a lifecycle observer it checks again on resume, restarting a stalled
 * immediate update or offering to install a downloaded flexible one. It unregisters its
 * install-state listener on destroy.
 */
package com.app.dream11.newhome;

import android.content.IntentSender;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.BaseActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import o.BuildFlags;
import o.DebugConfig;
import o.InstallSnackbarAction;

public final class PlayStoreAppUpdateManager implements InstallStateUpdatedListener, DefaultLifecycleObserver {

    /**
     * Static, so it is shared by every instance; the latest successful fetch with an available
     * update overwrites it, and the should* checks read it.
     */
    private static int cachedUpdatePriority;
    private final BaseActivity activity;
    private final AppUpdateManager appUpdateManager;
    private final UpdateCallback callback;
    /**
     * Set by a fetch only when an update is available, but replaced unconditionally by every
     * onResume refresh.
     */
    private AppUpdateInfo appUpdateInfo;
    private boolean updateInfoLoaded;
    /**
     * 0 is flexible and 1 is immediate. It stays 0 until selectUpdateType picks a type.
     */
    private int updateType;

    public PlayStoreAppUpdateManager(BaseActivity baseActivity, UpdateCallback updateCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateCallback, "listener");
        this.activity = baseActivity;
        this.callback = updateCallback;
        AppUpdateManager create = AppUpdateManagerFactory.create(baseActivity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "create(activity)");
        this.appUpdateManager = create;
        fetchAppUpdateInfo(false);
    }

    public final void startUpdateIfAvailable() {
        fetchAppUpdateInfo(true);
    }

    /**
     * When z is true the flow starts even if the priority rules select no type. Each call also
     * registers this object for install-state updates.
     */
    private final void fetchAppUpdateInfo(boolean z) {
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> fetchAppUpdateInfo$lambda$0(this, z, info));
        this.appUpdateManager.registerListener(this);
    }

    private static final void fetchAppUpdateInfo$lambda$0(PlayStoreAppUpdateManager playStoreAppUpdateManager, boolean z, AppUpdateInfo appUpdateInfo2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playStoreAppUpdateManager, "this$0");
        // 2 is UPDATE_AVAILABLE. Any other availability reports false and leaves the previously
        // cached info and priority as they were.
        if (appUpdateInfo2.updateAvailability() != 2) {
            playStoreAppUpdateManager.callback.onAppUpdateCallback(false);
            return;
        }
        playStoreAppUpdateManager.appUpdateInfo = appUpdateInfo2;
        playStoreAppUpdateManager.updateInfoLoaded = true;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appUpdateInfo2, "info");
        // The priority must be cached before selectUpdateType, because both should* checks read
        // the static field rather than the info.
        cachedUpdatePriority = getUpdatePriority(appUpdateInfo2);
        // selectUpdateType runs before z is tested, so updateType is set even on a forced fetch.
        // With priority 2 and z true, no type is chosen, updateType keeps its old value, and the
        // flow still starts.
        if (playStoreAppUpdateManager.selectUpdateType() || z) {
            playStoreAppUpdateManager.startUpdateFlow();
        }
        playStoreAppUpdateManager.callback.onAppUpdateCallback(true);
    }

    /* In automator builds a mock priority from the app service config takes precedence. */
    private static int getUpdatePriority(AppUpdateInfo appUpdateInfo2) {
        if (DebugConfig.enabled) {
            Boolean bool = BuildFlags.isAutomatorBuild;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "isAutomatorBuild");
            if (bool.booleanValue()) {
                // The remote-config number is cast to int, so a fractional value is truncated.
                return (int) ServiceFactory.getInstance().appService.get().getRemoteConfig().getNumber("mock_in_app_update_priority");
            }
        }
        return appUpdateInfo2.updatePriority();
    }

    /**
     * Priority 4 with flexible allowed gives 0, and priority 5 with immediate allowed gives 1.
     * Priority 5 without immediate allowed returns false, because 5 falls outside the flexible
     * range.
     */
    private final boolean selectUpdateType() {
        if (shouldStartFlexibleUpdate()) {
            this.updateType = 0;
        } else if (shouldStartImmediateUpdate()) {
            this.updateType = 1;
        } else {
            return false;
        }
        return true;
    }

    public final boolean isUpdateAvailable() {
        // The threshold of 2 is lower than the flexible minimum of 3, so priority 2 counts as
        // available even though no update type would be selected.
        return this.appUpdateInfo != null && this.updateInfoLoaded && cachedUpdatePriority >= 2;
    }

    public final boolean shouldStartFlexibleUpdate() {
        AppUpdateInfo appUpdateInfo2;
        // A half-open range: priorities 3 and 4 qualify and 5 does not.
        return (appUpdateInfo2 = this.appUpdateInfo) != null && this.updateInfoLoaded && appUpdateInfo2.isUpdateTypeAllowed(0) && 3 <= cachedUpdatePriority && cachedUpdatePriority < 5;
    }

    public final boolean shouldStartImmediateUpdate() {
        AppUpdateInfo appUpdateInfo2;
        return (appUpdateInfo2 = this.appUpdateInfo) != null && this.updateInfoLoaded && appUpdateInfo2.isUpdateTypeAllowed(1) && cachedUpdatePriority == 5;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner lifecycleOwner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
        refreshUpdateInfo();
    }

    private final void refreshUpdateInfo() {
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> refreshUpdateInfo$lambda$1(this, info));
    }

    /**
     * Replaces the cached info but leaves updateInfoLoaded and the static priority unchanged.
     */
    private static final void refreshUpdateInfo$lambda$1(PlayStoreAppUpdateManager playStoreAppUpdateManager, AppUpdateInfo appUpdateInfo2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playStoreAppUpdateManager, "this$0");
        playStoreAppUpdateManager.appUpdateInfo = appUpdateInfo2;
        int i = playStoreAppUpdateManager.updateType;
        if (i != 0) {
            // 3 is DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. An immediate update that was
            // interrupted is relaunched on resume.
            if (i == 1 && appUpdateInfo2.updateAvailability() == 3) {
                playStoreAppUpdateManager.updateType = 1;
                playStoreAppUpdateManager.startUpdateFlow();
            }
        } else if (appUpdateInfo2.installStatus() == 11) {
            playStoreAppUpdateManager.showInstallSnackbar();
        }
    }

    private final void startUpdateFlow() {
        try {
            AppUpdateInfo appUpdateInfo2 = this.appUpdateInfo;
            if (appUpdateInfo2 != null) {
                // A SendIntentException from this call is caught and ignored, and no callback is
                // made.
                this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo2, this.updateType, this.activity, 1101);
            }
        } catch (IntentSender.SendIntentException unused) {
        }
    }

    /**
     * -1 is RESULT_OK. Any other result while an immediate update still qualifies triggers a new
     * fetch that forces the flow again.
     */
    public final void onActivityResult(int i) {
        if (i != -1 && shouldStartImmediateUpdate()) {
            fetchAppUpdateInfo(true);
        }
    }

    private final void showInstallSnackbar() {
        // -2 is LENGTH_INDEFINITE, so the snackbar stays on screen until its action or another
        // snackbar dismisses it.
        Snackbar make = Snackbar.make(this.activity.findViewById(android.R.id.content), (CharSequence) this.activity.getString(2131886221), -2);
        make.setAction((CharSequence) this.activity.getString(2131887531), new InstallSnackbarAction(this));
        // -1 as an ARGB colour int is opaque white.
        make.setActionTextColor(-1);
        make.show();
    }

    private static final void showInstallSnackbar$lambda$3$lambda$2(PlayStoreAppUpdateManager playStoreAppUpdateManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playStoreAppUpdateManager, "this$0");
        // Asks Play to install the already-downloaded flexible update.
        playStoreAppUpdateManager.appUpdateManager.completeUpdate();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // Balances the registerListener calls made by each fetch.
        this.appUpdateManager.unregisterListener(this);
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    @Override // com.google.android.play.core.install.InstallStateUpdatedListener
    public void onStateUpdate(InstallState installState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installState, "state");
        // Covers downloads that finish while the activity is in the foreground. The onResume
        // refresh covers downloads that finish while it is paused.
        if (installState.installStatus() == 11) {
            showInstallSnackbar();
        }
    }

    /* Static entry points for callbacks created outside this class. */
    public static void onUpdateInfoRefreshed(PlayStoreAppUpdateManager playStoreAppUpdateManager, AppUpdateInfo appUpdateInfo2) {
        refreshUpdateInfo$lambda$1(playStoreAppUpdateManager, appUpdateInfo2);
    }

    public static void onInstallSnackbarAction(PlayStoreAppUpdateManager playStoreAppUpdateManager) {
        showInstallSnackbar$lambda$3$lambda$2(playStoreAppUpdateManager);
    }

    /**
     * Receives false when no update is available, and true after an available update has been
     * processed.
     */
    public interface UpdateCallback {
        void onAppUpdateCallback(boolean z);
    }
}
