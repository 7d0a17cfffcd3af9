/*
 * Sets up the process at launch and follows whether the app is in the foreground. onCreate records
 * the start time and returns early for processes that shouldSkipInit selects. Otherwise it
 * registers lifecycle callbacks and runs initServices, which marks the app ready and emits true on
 * readySubject, then schedules background work. The lifecycle callbacks keep activityStartCount
 * and messageChannelPosted, which decide when the app-open, app-closed, impression and
 * session-sync steps run. React Native markers time the JS bundle and set signupComplete when it
 * finishes, while several fields are built on first call and kept for the life of the process.
 */
package com.app.dream11.dream11;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.text.format.DateFormat;

import androidx.multidex.MultiDex;

import com.app.dream11.chat.ProcessUtils;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.NewEvents;
import com.facebook.react.ag$a;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.getSignupData;
import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import o.AnyRes;
import o.BackStackRecord;
import o.BoolRes;
import o.InspectableProperty$FlagEntry;
import o.LayoutIncludeDetector;
import o.NotificationManagerCompat$ServiceConnectedEvent;
import o.TimeCycleSplineSet$ScaleYset;
import o.TimeCycleSplineSet$TranslationYset;
import o.TwilightManager$TwilightState;
import o.WindowDecorActionBar$3;
import o.addVerticalWrapMaxVariable;
import o.addVerticalWrapMinVariable;
import o.api;
import o.applyFrozenState;
import o.applyOverrideConfiguration;
import o.attributeId;
import o.completeDeferredDestroyActionMode;
import o.configureTab;
import o.defineTerminalWidgets;
import o.dispatchMenuVisibilityChanged;
import o.enableHomeButtonByDefault;
import o.ensureTabsExist;
import o.generateTransitionKey;
import o.getAlpha;
import o.getHasBaseline;
import o.getLastVerticalMeasureSpec;
import o.getMetadataList;
import o.getStackedTabMaxWidth;
import o.initForFilename;
import o.isFragmentPostponed;
import o.isListening;
import o.onAreNotificationsEnabled;
import o.onCloseSubMenu;
import o.onResumeFragments;
import o.onWindowVisibilityChanged;
import o.open;
import o.setBackgroundDrawable;
import o.setCompanionWidget;
import o.setFillInIntent;
import o.setGroupCheckable;
import o.setHasEmbeddedTabs;
import o.setHeightWrapContent;
import o.setPopDirection;
import o.setY;
import o.shouldUseEmojiPresentationStyleForSingleCodepoint;
import o.showForActionMode;
import o.stopDispatchingItemsChanged;
import o.unregisterObserver;

/**
 * The application object implements many callback interfaces at once, so it can be registered as
 * the React host delegate (getReactDelegate returns this), as a marker listener and as the
 * provider of core services.
 */
public class DreamApplication extends Application implements applyOverrideConfiguration, ag$a, ReactMarker.MarkerListener, addVerticalWrapMinVariable, setY, defineTerminalWidgets, addVerticalWrapMaxVariable, o.ReactHostHolder, o.ReactDelegateProvider, o.AppServices, o.AccessibilityConfig, o.TimeProvider {

    /**
     * Set in onCreate before the skip check, so getInstance works even in processes that skip
     * init; onTerminate sets it back to null.
     */
    private static DreamApplication instance;
    public static Boolean debugFlag = false;
    /**
     * Read from the app service's is_cache_enable flag in initServices; it stays false in
     * processes that skip init.
     */
    public static boolean isCacheEnabled = false;
    /** Cleared at logout. */
    public static boolean loggedIn = false;
    /**
     * Static so that isReady can be called without an instance. It is set to true only by
     * requestPostMessageChannelWithExtras, during initServices.
     */
    private static boolean appReady = false;
    /**
     * Set at the very top of onCreate and reported as APP_LAUNCH_START near the end of
     * initServices, so that span covers the whole service setup.
     */
    public static Long startTime = 0L;
    /**
     * Emptied by flushLogoutQueue, and only once appReady is true.
     */
    private final List<Object> logoutPending = new ArrayList<Object>();
    /**
     * Emptied by flushPendingActions, and only after signupComplete has been set at the end of the
     * JS bundle run.
     */
    private final List<Object> pendingActions = new ArrayList<Object>();
    /**
     * Receives each created, started and resumed activity, and getCurrentActivity reads from it.
     * onCreate builds it before registering the callbacks that use it.
     */
    public WindowDecorActionBar$3 activityTracker;
    /**
     * Goes up in onActivityStarted and down in onActivityStopped. A value of 1 marks the first
     * visible activity of a foreground stretch and 0 means none is visible; for example, A starts
     * (1), B starts (2), A stops (1), and nothing counts as hidden until B stops (0).
     */
    int activityStartCount;
    isFragmentPostponed<Boolean> readySubject = isFragmentPostponed.valueOf();
    /**
     * Becomes true when an activity is created while none is started, and is reset to false when
     * the last activity stops. At the first start, false lets registerMessageChannel post
     * trackAppOpen, while true lets syncSessionData refresh the remote config instead.
     */
    private boolean messageChannelPosted;
    /**
     * Returned by provideCoreComponent; it stays null until initServices has run.
     */
    private isListening coreComponent;
    /**
     * Assigned in initServices. Until then isDebugMode returns false; getLayoutDetector,
     * releaseResources and the task posted at the end of onCreate all read it.
     */
    private open hostManager;
    private boolean signupComplete = false;
    private Boolean attributionInitialized = false;
    /**
     * Caches the remote animation flag, so later config changes are not seen by this process.
     */
    private Boolean animationEnabled = null;
    /**
     * Caches the stored async-prefs flag on its first read; null means it has not been read yet.
     */
    private Boolean asyncPrefsEnabled = null;
    private LayoutIncludeDetector layoutDetector;
    private showForActionMode eventHolder;
    private setHeightWrapContent reactHost;
    private ag$a reactHostDelegate;
    private final o.NotifyTaskRunner taskRunner = new o.NotifyTaskRunner();

    /**
     * Prefers the tracked activity, so callers get an activity context. It falls back to the
     * application context when no activity is tracked or the tracked one is finishing.
     */
    public static Context getAppContext() {
        if (DreamApplication.getInstance().getCurrentActivity() != null && !DreamApplication.getInstance().getCurrentActivity().isFinishing()) {
            return DreamApplication.getInstance().getCurrentActivity();
        } else {
            return DreamApplication.getInstance().getApplicationContext();
        }
    }

    @setPopDirection
    setCompanionWidget infrastructure;

    private InspectableProperty$FlagEntry logoutState;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityTracker.Instrument(activity);
            // A create with no started activity marks the start of a fresh foreground stretch; see
            // messageChannelPosted.
            if (!hasStartedActivities()) {
                messageChannelPosted = true;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityTracker.Instrument(activity);
            // The count must go up before the three checks below, because each of them tests for
            // the value 1.
            activityStartCount++;
            trackSessionImpression();
            registerMessageChannel();
            syncSessionData();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activityTracker.Instrument(activity);
            // reactHost may not have been set through setReactHost yet, so forwarding is skipped
            // until it has.
            if (reactHost != null) {
                reactHost.$values(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (reactHost != null) {
                reactHost.InstrumentAction(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The count goes down before onAppHidden, so that the stop of the last visible
            // activity sees 0.
            activityStartCount--;
            onAppHidden();
            if (reactHost != null) {
                reactHost.valueOf(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * Returns null before onCreate and after onTerminate.
     */
    public static DreamApplication getInstance() {
        return instance;
    }

    /** Runs the tasks that the app's messages start. */
    public o.NotifyTaskRunner getTaskRunner() {
        return taskRunner;
    }

    /** The app's features (login and the others), one of each for the whole process. */
    public shared.FeatureRegistry getAppComponent() {
        return shared.FeatureRegistry.getInstance();
    }

    /** The app's features and the user's session, config, games and update helper. */
    public shared.FeatureRegistry HaptikWebView() {
        return shared.FeatureRegistry.getInstance();
    }

    @Override
    public void onCreate() {
        // Taken before any other work, so the reported launch time includes the whole of onCreate.
        startTime = System.currentTimeMillis();
        if (setFillInIntent.Instrument) {
            getStackedTabMaxWidth tabWidth = getStackedTabMaxWidth.valueOf;
        }
        super.onCreate();
        // Assigned before shouldSkipInit, so that code run in skipped processes can still reach
        // the instance.
        instance = this;
        // Helper processes stop here: none of the callbacks, services or scheduled work below is
        // set up for them.
        if (shouldSkipInit()) {
            return;
        }

        registerLifecycleListener();
        SoLoader.values(this, false);
        onAreNotificationsEnabled.$values(2131362615);
        // Must exist before lifecycleCallbacks is registered on the next line, because every
        // callback dereferences it.
        activityTracker = new WindowDecorActionBar$3();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        registerActivityLifecycleCallbacks(o.ProcessStateMonitor.getInstance());
        // Services come up before the periodic task and the message-channel setup, both of which
        // use the service and config objects created here.
        initServices();
        /* Schedule a periodic task every 2 hours */
        shouldUseEmojiPresentationStyleForSingleCodepoint.valueOf(() -> {
            int periodInHour = 2;
            stopDispatchingItemsChanged.Instrument(DateFormat.is24HourFormat(this));
            unregisterObserver.valueOf(0, periodInHour, TimeUnit.HOURS)
                    .$values(BackStackRecord.valueOf())
                    .$values(new configureTab(this));
        }).$values(BackStackRecord.valueOf()).Instrument();
        // Installs the global error handler once services are up.
        onMessageChannelReady();
        dispatchMenuVisibilityChanged.values();
        onCloseSubMenu.valueOf.values("D11_APP_CREATE");
        onCloseSubMenu.valueOf.Instrument();
        // Deferred work that reads hostManager; it relies on initServices having assigned that
        // field just above.
        setGroupCheckable.valueOf(() -> {
            hostManager.Instrument().setDefaultImpl();
            return null;
        });
    }

    /**
     * Any exception from the host manager call is passed on to the caller.
     */
    public void releaseResources() throws Exception {
        hostManager.Instrument().aj$a();
    }


    /**
     * Returns true for the two process kinds checked through ProcessUtils, and also when
     * completeDeferredDestroyActionMode reports that it takes over this process. The push process
     * gets the AnyRes setup before it returns, and the last case hands the application to
     * completeDeferredDestroyActionMode.
     */
    private boolean shouldSkipInit() {
        if (ProcessUtils.isXIAOMIProcess()) {
            return true;
        }
        if (ProcessUtils.isPushProcess()) {
            // Push process: skip init
            AnyRes.$values(this);
            return true;
        }

        if (completeDeferredDestroyActionMode.values.values()) {
            completeDeferredDestroyActionMode.values.valueOf(this);
            return true;
        }

        return false;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        SharedPreferences sharedPrefs = super.getSharedPreferences(name, mode);
        if (name.equals("Dream11_RN_NodeModules_Pref")) {
            return sharedPrefs;
        }
        if (isAsyncPrefsEnabled()) {
            return setHasEmbeddedTabs.InstrumentAction(sharedPrefs, name);
        }
        return sharedPrefs;
    }

    public boolean isDebugMode() {
        return hostManager != null
                && (hostManager.Instrument().ak() || "proProd".toLowerCase().contains("staging"));
    }

    /**
     * Needs reactHostDelegate to be set; the context is reached through the delegate's aj$a()
     * result and its React instance manager.
     */
    public ReactContext getReactContext() {
        return reactHostDelegate.aj$a().getReactInstanceManager().getCurrentReactContext();
    }

    public ag$a getReactHostDelegate() {
        return reactHostDelegate;
    }

    /**
     * The application is itself the delegate: it builds the React host on first use.
     */
    @Override
    public ag$a getReactDelegate() {
        return this;
    }

    public void setReactHostDelegate(ag$a reactHostDelegate) {
        this.reactHostDelegate = reactHostDelegate;
    }

    public setHeightWrapContent getReactHost() {
        return reactHost;
    }

    public void setReactHost(setHeightWrapContent reactHost) {
        this.reactHost = reactHost;
    }

    /**
     * The order matters here: DataHolderFactory is set up first because ServiceFactory.init takes
     * its provider, and open.InstrumentAction must run before open.values() returns the host
     * manager.
     */
    protected void initServices() {
        DataHolderFactory.init(this);

        coreComponent = applyFrozenState.values().values();

        ServiceFactory.init(this, DataHolderFactory.getInstance().getProvider(), activityTracker);
        open.InstrumentAction(ServiceFactory.getInstance(), DataHolderFactory.getInstance());
        hostManager = open.values();

        ServiceFactory.getInstance()
                .eventServicesManager
                .get()
                .ah$a();
        ServiceFactory.getInstance()
                .getComponentProvider();

        DataHolderFactory.getInstance()
                .getProvider();
        // isAnimationEnabled reads the remote config through the data-holder provider, so this
        // check can only come after the setup above.
        if (isAnimationEnabled()) {
            getLayoutDetector();
        }
        // Marks the app ready and emits true at this point, before the event holder, the
        // remote-config setup, the cache flag and the async-prefs flag below are set up.
        requestPostMessageChannelWithExtras();

        shouldUseEmojiPresentationStyleForSingleCodepoint.valueOf(() -> getEventHolder().Instrument())
                .$values(BackStackRecord.valueOf()).Instrument();
        generateTransitionKey.$values(getRemoteConfig());
        // A static copy taken once at startup; later changes to the flag are not picked up.
        isCacheEnabled = ServiceFactory.getInstance().appService.get().$values("is_cache_enable");
        // The API cache refreshes its categories now and again after its delay.
        new o.ApiCacheManager(this, getAppDataProvider());

        Instrument("APP_LAUNCH_START", Long.valueOf(startTime));
        // Stores the remote flag for isAsyncPrefsEnabled. Once that method has cached a value,
        // this write does not change it for the running process.
        saveAsyncPrefsFlag();
    }

    /**
     * Built on first call from three host-manager parts, and ag$a() is run once on the new
     * instance; later calls return the same object.
     */
    public LayoutIncludeDetector getLayoutDetector() {
        if (layoutDetector == null) {
            layoutDetector = new LayoutIncludeDetector(hostManager.Instrument(), hostManager.HaptikSDK$c(),
                    hostManager.valueOf());
            layoutDetector.ag$a();
        }

        return layoutDetector;
    }

    /**
     * Uses the remote key animation with a default of true, and the answer is cached after the
     * first read.
     */
    public Boolean isAnimationEnabled() {
        if (animationEnabled == null) {
            animationEnabled = getRemoteConfig().$values("animation", true);
        }
        return animationEnabled;
    }

    /**
     * Attribution setup is attempted on each navigation event until one attempt succeeds. An
     * exception is swallowed and leaves the flag false, so the next event tries again.
     */
    @Override
    public void onNavigationEvent() {
        if (!attributionInitialized) {
            try {
                NotificationManagerCompat$ServiceConnectedEvent.values.values().valueOf(this, "partner_d11", false, false, "https://int-01.partnerdev.example/graphql");
                attributionInitialized = true;
            } catch (Exception ignore) {

            }
        }
    }

    /**
     * Filled from ensureTabsExist.valueOf on first call and kept after that.
     */
    public showForActionMode getEventHolder() {
        if (eventHolder == null) {
            eventHolder = ensureTabsExist.valueOf;
        }

        return eventHolder;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // We need to do this only in the main process
        if (ProcessUtils.isMainProcess(getPackageName())) {
            generateTransitionKey.InstrumentAction(getRemoteConfig())
                    .InstrumentAction(this);
        }
    }

    @Override
    public isListening provideCoreComponent() {
        return coreComponent;
    }

    /**
     * Returns the application itself, never an activity, unlike getAppContext; it returns null
     * when the instance is null.
     */
    public static Context getAppContextStatic() {
        return DreamApplication.getInstance();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        instance = null;
    }

    public static DownloadManager getDownloadManager() {
        DownloadManager downloadManager = (DownloadManager) DreamApplication.getInstance().getSystemService(DOWNLOAD_SERVICE);
        return downloadManager;
    }

    public void onMessageChannelReady() {
        // Register a no-op handler unless registration is locked down
        if (!initForFilename.isLocked()) {
            initForFilename.setErrorHandler(new getMetadataList() {
                @Override
                public void accept(Object error) throws Exception {
                }
            });
        } else {
            getAlpha.valueOf("RxJavaPlugins LockDown");
        }
    }

    /**
     * Created on first call and kept after that.
     */
    public getLastVerticalMeasureSpec getLogoutState() {
        if (logoutState == null) {
            logoutState = new InspectableProperty$FlagEntry();
        }
        return logoutState;
    }

    public boolean isAppReady() {
        return appReady;
    }

    public static boolean isReady() {
        return appReady;
    }

    /**
     * appReady is set before onNext, so subscribers that react to true already see isAppReady()
     * return true. flushLogoutQueue comes last because it does nothing until appReady is true.
     */
    private void requestPostMessageChannelWithExtras() {
        appReady = true;
        readySubject.onNext(true);
        flushLogoutQueue();
    }

    public open getHostManager() {
        return hostManager;
    }

    /**
     * Builds a new Attribution from the current device preference value on every call.
     */
    public Attribution getAttribution() {
        return new Attribution(ServiceFactory.getInstance().device.get().getPreferences().getValue());
    }

    public BoolRes getDevice() {
        return DataHolderFactory.getInstance().getProvider().getDevice();
    }

    /** The user's activity log: screens hand it one line per lifecycle step, such as "Checkout::onResume". */
    @Override
    public void log(String line) {
        Log.i("UserLog", line);
    }

    public IAppDataProvider getAppDataProvider() {
        return DataHolderFactory.getInstance().getProvider();
    }

    /**
     * A new CoreContext is built on each call, wrapping the current remote config.
     */
    @Override
    public o.CoreContext getCoreContext() {
        return new o.CoreContext(getRemoteConfig());
    }

    /** The app's endpoints are served at the games_base_url setting. */
    @Override
    public o.AppConfig getAppConfig() {
        // Each call builds a new OkHttpClient and endpoint proxy.
        return new o.AppConfig(app.EndpointProxy.create(com.app.dream11.core.service.HttpInterface.class,
                getString(com.app.dream11.R.string.games_base_url), new okhttp3.OkHttpClient()));
    }

    /** True when the system reports accessibility on. */
    @Override
    public boolean isAccessibilityEnabled() {
        android.view.accessibility.AccessibilityManager manager =
                (android.view.accessibility.AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    /** The app's own clock. */
    @Override
    public long now() {
        return o.TimeProvider.currentTimeMillis();
    }

    /**
     * Reached through the device held by the data-holder provider, so it is only usable after
     * initServices.
     */
    public api getRemoteConfig() {
        return getDevice().HaptikSDK$b().get();
    }

    /**
     * Does nothing before the app is ready; after that, logoutPending is emptied.
     */
    public void flushLogoutQueue() {
        if (isAppReady()) {
            for (Object sticky : logoutPending) {

            }
            logoutPending.clear();
        }
    }

    /** The app's state: true once the core services are up. */
    public o.EventStream<Boolean> invoke() {
        return new o.EventStream<Boolean>() {
            @Override
            protected void subscribeActual(io.reactivex.Observer<? super Boolean> observer) {
                readySubject.subscribe(observer);
            }
        };
    }

    public unregisterObserver<Boolean> getReadySubject() {
        return readySubject;
    }

    public boolean hasStartedActivities() {
        return activityStartCount > 0;
    }

    public Activity getCurrentActivity() {
        return activityTracker.values();
    }

    @Override
    public boolean extraCallbackWithResult() {
        return setFillInIntent.valueOf;
    }

    /**
     * Runs on each return to the foreground, not only at process start. For example, a start at
     * 1700000000000 ms stores the string "1700000000000" under impression_session.
     */
    private void trackSessionImpression() {
        if (activityStartCount == 1) { // first activity started
            getRemoteConfig()
                    .values("impression_session", System.currentTimeMillis() + "");
        }
    }

    private void registerMessageChannel() {
        // Posts trackAppOpen only at the first start of a foreground stretch that was not preceded
        // by a fresh activity create (see messageChannelPosted).
        if (!messageChannelPosted && activityStartCount == 1) {//make sure we only call it once per a startup.
            setGroupCheckable.valueOf(DreamApplication::trackAppOpen);
        }
    }

    /**
     * Static with no arguments so it can be posted as a method reference. It sends the open event,
     * built on the events hub's current value, to the in-house tracker only.
     */
    public static onResumeFragments trackAppOpen() {
        // Track app open event in-house
        setBackgroundDrawable eventsHub = ServiceFactory.getInstance().getComponentProvider().getEventServices();
        eventsHub.$values(new TimeCycleSplineSet$TranslationYset(new getHasBaseline(eventsHub.values()), null,
                        null),
                ServiceFactory.getInstance().getComponentProvider().getAppService().values(),
                Collections.singletonList(EventTracker.IN_HOUSE));

        return onResumeFragments.values;
    }

    /**
     * Runs after each stop, but acts only when no activity is left. It posts the close event and
     * resets messageChannelPosted, so the next first start can track an open again.
     */
    private void onAppHidden() {
        if (!hasStartedActivities()) {
            setGroupCheckable.valueOf(DreamApplication::trackAppClosed);
            messageChannelPosted = false;
        }
    }

    public static onResumeFragments trackAppClosed() {
        // Track app close event in-house
        setBackgroundDrawable eventsHub = ServiceFactory.getInstance().getComponentProvider().getEventServices();
        eventsHub.$values(new TimeCycleSplineSet$ScaleYset(new getHasBaseline(eventsHub.values()), null),
                ServiceFactory.getInstance().getComponentProvider().getAppService().values(),
                Collections.singletonList(EventTracker.IN_HOUSE));

        return onResumeFragments.values;
    }

    public boolean isSignupComplete() {
        return signupComplete;
    }

    @Override
    public void logMarker(ReactMarkerConstants name, String tag, int instanceKey) {
        if (ReactMarkerConstants.RUN_JS_BUNDLE_START.equals(name)) {
            onCloseSubMenu.valueOf.values("RUN_JS_BUNDLE_START");
            Instrument("LOADTIME_BUNDLE_START", System.currentTimeMillis());
        }
        if (ReactMarkerConstants.RUN_JS_BUNDLE_END.equals(name)) {
            onCloseSubMenu.valueOf.values("RUN_JS_BUNDLE_END");
            Instrument("LOADTIME_BUNDLE_END", System.currentTimeMillis());
            setGroupCheckable.ah$a(() -> {
                signupComplete = true;
                flushPendingActions();
                return null;
            });

            ReactMarker.removeListener(this);
        }

    }

    @Override
    public getSignupData aj$a() {
        if (reactHostDelegate == null) {
            onWindowVisibilityChanged.Instrument(this);
        }
        return reactHostDelegate.aj$a();
    }

    /**
     * Does nothing until signupComplete is true; after that, pendingActions is emptied.
     */
    public void flushPendingActions() {
        if (isSignupComplete()) {
            for (Object sticky : pendingActions) {
            }
            pendingActions.clear();
        }
    }

    @Override
    public void Instrument(String taskName, long timeTaken) {
        enableHomeButtonByDefault.valueOf(taskName, timeTaken + "");
    }

    @Override
    public long asInterface() {
        return stopDispatchingItemsChanged.InstrumentAction();
    }

    @Override
    public void InstrumentAction(String timeLineTag) {
        onCloseSubMenu.valueOf.$values(timeLineTag, System.currentTimeMillis() + "");
    }

    @Override
    public void Instrument(final String component, final HashMap<String, Object> map) {
        // An empty component name falls back to "ComponentLoaded". For example, "" with {"ms":
        // 120} sends the event ComponentLoaded with property ms = "120".
        String componentName = "";
        if (!component.isEmpty()) {
            componentName = component;
        } else {
            componentName = "ComponentLoaded";
        }
        // Copied into a final local so the posted lambda can capture it.
        final String finalComponentName = componentName;
        setGroupCheckable.valueOf(() -> {
            NewEvents e = new NewEvents(finalComponentName, EventCategory.$UNKNOWN);
            setBackgroundDrawable d11AppEventsBus = ServiceFactory.getInstance()
                    .getComponentProvider()
                    .getEventServices();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Every value is sent as its toString() text, so a null value in the map throws
                // inside the posted task.
                e.addProperty(entry.getKey(), entry.getValue().toString());
            }
            d11AppEventsBus.InstrumentAction(e, ServiceFactory.getInstance().getComponentProvider().getAppService().values(), EventTracker.IN_HOUSE);
            return onResumeFragments.values;
        });
    }

    /**
     * Same event building as the Instrument overload, but it runs synchronously on the caller's
     * thread and has no default for an empty name.
     */
    public static onResumeFragments trackEvent(String eventName, HashMap<String, Object> map) {
        NewEvents e = new NewEvents(eventName, EventCategory.$UNKNOWN);
        setBackgroundDrawable d11AppEventsBus = ServiceFactory.getInstance()
                .getComponentProvider()
                .getEventServices();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            e.addProperty(entry.getKey(), entry.getValue().toString());
        }
        d11AppEventsBus.InstrumentAction(e, ServiceFactory.getInstance()
                .getComponentProvider()
                .getAppService()
                .values(), EventTracker.IN_HOUSE);
        return onResumeFragments.values;
    }

    private void syncSessionData() {
        // Runs at the first start of a foreground stretch that began with a fresh activity create,
        // which is the opposite case from registerMessageChannel.
        if (messageChannelPosted && activityStartCount == 1) {   // first activity started
            getDevice().HaptikSDK$b()
                    .get().values();
        }
    }

    /**
     * Async pref is enabled or disabled based on remote flag
     */
    private void saveAsyncPrefsFlag() {
        boolean isAsyncPrefEnabled = ServiceFactory.getInstance().appService.get().$values("is_async_shared_pref_enabled");
        // Written to the same file that getSharedPreferences exempts from wrapping; apply() stores
        // the value without waiting for the disk write.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("Dream11_RN_NodeModules_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_async_shared_pref_enabled", isAsyncPrefEnabled);
        editor.apply();
    }

    public boolean mayLaunchUrl() {
        return isCertificateTransparencyEnabled();
    }

    /**
     * Both flags must be true. The second one is written by updateCertificateExperiment, so it
     * stays off until that has run.
     */
    private boolean isCertificateTransparencyEnabled() {
        boolean shouldEnable = getRemoteConfig().$values("should_enable_certificate_transparency", false);
        boolean experimentEnabled = getRemoteConfig().$values("certificate_transparency_experiment_enabled", false);
        return shouldEnable && experimentEnabled;
    }

    private void registerLifecycleListener() {
        attributeId.Instrument().$values(new TwilightManager$TwilightState(this));
    }

    public void onTransact() throws Exception {
        updateCertificateExperiment();
    }

    private void updateCertificateExperiment() {
        // The value "show" for should_enable_domain_monitoring is stored in the remote config as
        // certificate_transparency_experiment_enabled, which isCertificateTransparencyEnabled then
        // reads.
        boolean isActive = ServiceFactory.getInstance()
                .getComponentProvider()
                .getExperimentService()
                .$values()
                .$values("should_enable_domain_monitoring", "show");
        getRemoteConfig().values("certificate_transparency_experiment_enabled", isActive);
    }

    /**
     * Async pref is enabled or disabled based on remote flag
     *
     * @return true if async shared prefs are enabled, false otherwise
     */
    private Boolean isAsyncPrefsEnabled() {
        // A missing key counts as enabled; the answer is cached, so the file is read once per
        // process.
        if (asyncPrefsEnabled == null) {
            SharedPreferences preferences = getApplicationContext().getSharedPreferences("Dream11_RN_NodeModules_Pref", Context.MODE_PRIVATE);
            asyncPrefsEnabled = preferences.getBoolean("is_async_shared_pref_enabled", true);
        }
        return asyncPrefsEnabled;
    }

    public boolean isEnabled() {
        return true;
    }
}
