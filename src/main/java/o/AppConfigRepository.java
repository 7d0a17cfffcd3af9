/*
 * Supplies typed configuration values and republishes app-init results. The constructor subscribes
 * to the app-state stream. It flat-maps each event through FetchAppInitFunction on the background
 * scheduler and pushes each result into appInitSubject. It then configures the remote client and
 * starts a fetch. In DEBUG or INTERNAL builds every getter checks DebugConfigOverrides first.
 * getBoolean then checks DefaultConfig. Every getter falls back to the remote values. A failed
 * fetch is reported to analytics under "frc_track".
 */
package o;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.AppInit;

import common.AppSchedulers;

import io.reactivex.subjects.PublishSubject;

public class AppConfigRepository {

  private final RemoteConfigClient remoteConfig;
  private final EventLogging eventLogger;
  /**
   * Receives each flag passed to setReady.
   */
  private PublishSubject<Boolean> resultSubject = PublishSubject.create();
  /**
   * Fed by the subscription made in the constructor and handed out as-is by getAppInitObservable.
   */
  private SubscribersComponent<AppInit> appInitSubject = SubscribersComponent.create();
  private DefaultConfig defaultConfig = DefaultConfig.INSTANCE;

  public AppConfigRepository(AppComponent appComponent, EventLogging eventLogger) {
    // Reads the shared overrides instance; the value itself is unused.
    DebugConfigOverrides group =
        DebugConfigOverrides.INSTANCE;
    // This subscription is made before eventLogger and remoteConfig are assigned. Its callback
    // only touches appInitSubject, which its field initializer has already set.
    this.getAppStateObservable()
        .flatMap(new FetchAppInitFunction(appComponent))
        .runOn(AppSchedulers.background())
        .subscribe(init -> appInitSubject.onNext(init));
    this.eventLogger = eventLogger;

    // Settings and defaults are applied to the client before the first fetch is started.
    remoteConfig = RemoteConfigClient.getInstance();
    remoteConfig.setSettings(new ValuesBundle.Builder().build());
    remoteConfig.setDefaults(ConfigDefaults.DEFAULTS);
    fetchRemoteConfig();
  }

  /**
   * Any exception thrown by appComponent.api().init() propagates to the caller instead of being
   * wrapped.
   */
  static AsyncCall createFetchTask(AppComponent appComponent)
      throws Exception {
    return AsyncTasks.wrap(appComponent.api().init());
  }

  private void fetchRemoteConfig() {
    // On success the fetched values are activated. On failure the tracking call runs through
    // AsyncTasks.runInBackground, not on the completion listener's thread.
    remoteConfig
        .fetch(120L)
        .addOnCompleteListener(
            task -> {
              if (task.isSuccessful()) {
                remoteConfig.activate();
              } else {
                AsyncTasks.runInBackground(
                    () -> {
                      // Tracked label: the exception message, "failure_no_message" when the
                      // message is null, or "failure_no_exception" when the task carries no
                      // exception.
                      if (task.getException() != null) {
                        eventLogger
                            .analytics()
                            .tracker()
                            .track(
                                "frc_track", task.getException().getMessage() != null ?
                                           task.getException().getMessage() : "failure_no_message");
                      } else {
                        eventLogger
                            .analytics()
                            .tracker()
                            .track("frc_track", "failure_no_exception");
                      }

                      return null;
                    });
              }
            });
  }

  /**
   * Asks DreamApplication for a new stream on every call; nothing is cached here.
   */
  public EventStream<Boolean> getAppStateObservable() {
    return DreamApplication.getInstance()
        .invoke();
  }

  public EventStream<AppInit> getAppInitObservable() {
    return appInitSubject;
  }

  public void setReady(boolean ready) {
    resultSubject.onNext(ready);
  }

  public ConfigValueSource getProvider() {
    return ConfigValues.from(remoteConfig);
  }

  /**
   * Override first, remote second: in a DEBUG build with override "x" for key k, getString(k)
   * returns "x" without touching the remote client.
   */
  public String getString(String key) {
    if (BuildFlags.DEBUG || BuildFlags.INTERNAL) {
      String value = DebugConfigOverrides.getString(key);
      if (value != null) {
        return value;
      }
    }
    return ConfigValues.from(remoteConfig)
        .getString(key);
  }

  /**
   * Unlike the other getters, a non-null DefaultConfig value outranks the remote value in every
   * build type.
   */
  public boolean getBoolean(String key) {
    if (BuildFlags.DEBUG || BuildFlags.INTERNAL) {
      Boolean booleanValue = DebugConfigOverrides.getBoolean(key);
      if (booleanValue != null) {
        return booleanValue;
      }
    }
    Boolean booleanValue = DefaultConfig.getBoolean(key);
    if (booleanValue != null) {
      return booleanValue;
    }
    return ConfigValues.from(remoteConfig)
        .getBoolean(key);
  }

  /**
   * Overrides come back as Number, so an Integer override of 3 yields 3.0 here.
   */
  public double getDouble(String key) {
    if (BuildFlags.DEBUG || BuildFlags.INTERNAL) {
      Number value = DebugConfigOverrides.getDouble(key);
      if (value != null) {
        return value.doubleValue();
      }
    }
    return ConfigValues.from(remoteConfig)
        .getDouble(key);
  }

  public long getLong(String key) {
    if (BuildFlags.DEBUG || BuildFlags.INTERNAL) {
      Number value = DebugConfigOverrides.getLong(key);
      if (value != null) {
        return value.longValue();
      }
    }
    return ConfigValues.from(remoteConfig)
        .getLong(key);
  }

  /**
   * The override result is cast to T unchecked. A value of another type surfaces as a
   * ClassCastException at the caller.
   */
  public <T> T getValue(String key, Class<T> classOfT) {
    if (BuildFlags.DEBUG || BuildFlags.INTERNAL) {
      T value = (T) DebugConfigOverrides.getValue(key, classOfT);
      if (value != null) {
        return value;
      }
    }
    return ConfigValues.from(remoteConfig)
        .getValue(key, classOfT);
  }

}
