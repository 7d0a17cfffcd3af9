/*
 * Exposes the experiments plugin to React Native JavaScript, built on QuateLioModule's registry
 * and static state. getExperimentPlugin must run after QuateLioModule.initializePlugger has stored
 * the experiments settings. It turns those settings into an ExperimentsPluginConfig, using its own
 * httpConfig if one is present or else the shared one, and adds the plugin to the registry. The
 * other bridge methods fetch that plugin from the registry on each call and work through its
 * client, settling JS promises from callbacks. The typed flag getters serve Java callers, and
 * install loads a native library bound to the JS runtime.
 */
package com.zensavel;

import com.dream.sports.pluggermodule.config.RetryDelay;
import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.quatelio.QuateLioModule;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import o.ClientConfig;
import o.RetrialConfig;
import o.ExperimentsCallback;
import o.ExperimentVariable;
import o.ExperimentVariant;
import o.ExperimentsPlugin;
import o.ExperimentsPluginConfig;
import o.ExperimentsFactory;
import o.ExperimentsPluginFactory;
import o.PluginHolder;
import o.TimeoutConfig;
import o.ModuleInfo;

@ModuleInfo(value = "ZensaVel")
public class ZensaVelModule extends ReactContextBaseJavaModule implements ExperimentsCallback {
  public static final String NAME = "ZensaVel";
  /**
   * Overwritten by getExperimentPlugin from the stored shouldFetchOnInit. It is static, so the
   * last call wins across instances.
   */
  public static boolean fetchOnInit = true;

  public ZensaVelModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Turns a plain map form of the HTTP settings into a ClientConfig. Any cast or lookup that
   * throws, for example when "shouldRetry" is missing and unboxing a null Boolean fails, is thrown
   * on to the caller as an IllegalArgumentException.
   */
  public static ClientConfig buildHttpConfig(HashMap<String, Object> sharedHttpConfig) {
    try {
      RetryPolicy retryPolicy = RetryPolicy.LINEAR;
      long timeout = 500L;
      String apiBaseUrl = (String) sharedHttpConfig.get("apiBaseUrl");
      boolean shouldRetry = (Boolean) sharedHttpConfig.get("shouldRetry");
      // Absent headers stay null here, whereas QuateLioModule's builder uses an empty map.
      HashMap headers = sharedHttpConfig.containsKey("headers") ? (HashMap) sharedHttpConfig.get("headers")
          : null;
      HashMap retrialConfigMap = sharedHttpConfig.containsKey("retrialConfig")
          ? (HashMap) sharedHttpConfig.get("retrialConfig")
          : null;
      HashMap timeoutConfigMap = sharedHttpConfig.containsKey("timeoutConfig")
          ? (HashMap) sharedHttpConfig.get("timeoutConfig")
          : null;
      int attempts = 0;
      HashSet<Integer> omittedRetrialCodes = new HashSet<>();

      if (retrialConfigMap != null) {
        // "attempts" may arrive as any numeric type; it is truncated to an int.
        attempts = ((Number) retrialConfigMap.get("attempts")).intValue();
        HashMap delayMap = retrialConfigMap.containsKey("delay") ? (HashMap) retrialConfigMap.get("delay") : null;
        if (delayMap != null) {
          // Any Number is accepted and truncated, for example 1500.0 becomes 1500L.
          timeout = ((Number) delayMap.get("time")).longValue();
          String policy = (String) delayMap.get("policy");
          if (Objects.equals(policy, RetryPolicy.INCREMENTAL.toString())) {
            retryPolicy = RetryPolicy.INCREMENTAL;
          } else if (Objects.equals(policy, RetryPolicy.QUADRATIC.toString())) {
            retryPolicy = RetryPolicy.QUADRATIC;
          }
        }

        if (retrialConfigMap.containsKey("omittedRetrialCodes")) {
          // Arrays arrive from JS as lists of numbers; each code is added as an int.
          for (Object code : (Collection) retrialConfigMap.get("omittedRetrialCodes")) {
            omittedRetrialCodes.add(((Number) code).intValue());
          }
        }
      }

      long callTimeout = 5000;
      if (timeoutConfigMap != null) {
        callTimeout = ((Number) timeoutConfigMap.get("callTimeout")).longValue();
      }

      RetrialConfig retrialConfig = new RetrialConfig(attempts, new RetryDelay(timeout, retryPolicy),
          omittedRetrialCodes);
      TimeoutConfig timeoutConfig = new TimeoutConfig(callTimeout, true);

      // The cast to HashMap<String, String> is unchecked, so non-string header values are only
      // noticed when they are read.
      return new ClientConfig((HashMap<String, String>) headers, apiBaseUrl, shouldRetry, 200, timeoutConfig,
          retrialConfig);
    } catch (Exception e) {
      throw new IllegalArgumentException("httpConfig: " + e.getMessage(), e);
    }
  }

  @ReactMethod
  public void getExperimentPlugin(final Promise promise) {
    try {
      HashMap config = new HashMap();
      ExperimentsPlugin plugin = QuateLioModule.getPlugin(Plugins.EXPERIMENTS);
      if (plugin != null) {
        promise.resolve(null);
      }
      Object experimentsConfig = QuateLioModule.getPluginConfig(Plugins.EXPERIMENTS);
      if (experimentsConfig != null) {
        config = (HashMap) experimentsConfig;
      }

      boolean shouldFetchOnInit = true;
      if (config.containsKey("shouldFetchOnInit")) {
        // Cast to primitive boolean, so a non-Boolean value throws and a null value throws on
        // unboxing.
        shouldFetchOnInit = (boolean) config.get("shouldFetchOnInit");
      }

      boolean shouldRefreshDRSOnForeground = false;
      if (config.containsKey("shouldRefreshDRSOnForeground")) {
        shouldRefreshDRSOnForeground = (boolean) config.get("shouldRefreshDRSOnForeground");
      }

      fetchOnInit = shouldFetchOnInit;

      // initializePlugger stores only defaultValues and the two flags, so on that path this key is
      // absent and the shared config is used.
      HashMap httpConfig = config.containsKey("httpConfig") ? (HashMap) config.get("httpConfig") : null;
      ClientConfig httpConfigObj = httpConfig != null
              ? ZensaVelModule.buildHttpConfig(httpConfig)
              : QuateLioModule.sharedHttpConfig;
      // These values are already ExperimentVariable objects from initializePlugger. The Gson round
      // trip below rebuilds each one from its JSON tree.
      HashMap defaultValues = (HashMap) config.get("defaultValues");

      HashMap<String, ExperimentVariable> params = new HashMap<>();
      for (Object key : defaultValues.keySet()) {
        params.put((String) key, new Gson().fromJson(new Gson().toJsonTree(defaultValues.get(key)), ExperimentVariable.class));
      }

      // This module is passed as the builder's ExperimentsCallback. Its onSuccess and onFailure
      // below do not pass outcomes on to JS.
      ExperimentsPluginConfig withExperimentParams = new ExperimentsPluginConfig.Builder(this)
          .setVariables(params)
          .setHttpConfig(httpConfigObj)
          .setShouldFetchOnInit(shouldFetchOnInit)
          .setShouldRefreshDRSOnForeground(shouldRefreshDRSOnForeground)
          .build();

      // The factory singleton is cast to ExperimentsPluginFactory, and the plugin is registered
      // under Plugins.EXPERIMENTS.getPluginName().
      ExperimentsPluginFactory factory = (ExperimentsPluginFactory) ExperimentsFactory.Companion.getInstance();
      QuateLioModule.addPlugin(new PluginHolder(factory, Plugins.EXPERIMENTS.getPluginName(),
          withExperimentParams));
      QuateLioModule.getPlugin(Plugins.EXPERIMENTS);
      promise.resolve(null);
    } catch (Exception e) {
      e.getMessage();
      promise.reject(e.getMessage(), e);
    }
  }

  /**
   * For Java callers. Any failure, including a null plugin that causes an NPE on getClient,
   * returns false. The number and string getters return null instead.
   */
  public Boolean getBooleanFlag(String key, String defaultValue) {
    try {
      ExperimentsPlugin _plugin = QuateLioModule.<ExperimentsPlugin>getPlugin(Plugins.EXPERIMENTS);

      return _plugin.getClient().getBoolean(key, defaultValue);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  }

  public Long getNumberFlag(String key, String defaultValue) {
    try {
      ExperimentsPlugin _plugin = QuateLioModule.<ExperimentsPlugin>getPlugin(Plugins.EXPERIMENTS);

      return _plugin.getClient().getNumber(key, defaultValue);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  public String getStringFlag(String key, String defaultValue) {
    try {
      ExperimentsPlugin _plugin = QuateLioModule.<ExperimentsPlugin>getPlugin(Plugins.EXPERIMENTS);

      return _plugin.getClient().getString(key, defaultValue);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Converts each JS default into an ExperimentVariable before fetching. Conversion happens
   * inside the try, so a bad entry rejects the promise.
   */
  @ReactMethod
  public Promise fetchExperiments(ReadableMap defaultValues, final Promise promise) {
    try {
      HashMap params = defaultValues.toHashMap();
      HashMap<String, ExperimentVariable> experiments = new HashMap<>();
      for (Object key : params.keySet()) {
        experiments.put((String) key, new Gson().fromJson(new Gson().toJsonTree(params.get(key)), ExperimentVariable.class));
      }

      ExperimentsPlugin _plugin = QuateLioModule.<ExperimentsPlugin>getPlugin(Plugins.EXPERIMENTS);
      // The promise settles later from this callback, after this method has already returned.
      _plugin.getClient().fetch(experiments, new ExperimentsCallback() {
        @Override
        public void onSuccess() {
          promise.resolve(null);
        }

        @Override
        public void onFailure(Throwable throwable) {
          promise.reject(throwable.getMessage(), throwable);
        }
      });

    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }

    return promise;
  }

  @ReactMethod
  public Promise refreshExperiments(final Promise promise) {
    try {
      ExperimentsPlugin _plugin = QuateLioModule.<ExperimentsPlugin>getPlugin(Plugins.EXPERIMENTS);
      _plugin.getClient().refresh(new ExperimentsCallback() {
        @Override
        public void onSuccess() {
          promise.resolve(null);
        }

        @Override
        public void onFailure(Throwable throwable) {
          promise.reject(throwable.getMessage(), throwable);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }

    return promise;
  }

  @ReactMethod
  public Promise getAllVariables(String key, final Promise promise) {
    try {
      ExperimentsPlugin _plugin = QuateLioModule.<ExperimentsPlugin>getPlugin(Plugins.EXPERIMENTS);
      ExperimentVariable variable = _plugin.getClient().getVariable(key);

      if (variable !=null) {
        promise.resolve(variable.toString());
      } else {
        promise.resolve(null);
      }
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }

    return promise;

  }

  @ReactMethod
  public Promise getExperimentVariants(final Promise promise) {
    try {
      ExperimentsPlugin _plugin =  QuateLioModule.<ExperimentsPlugin>getPlugin(Plugins.EXPERIMENTS);
      HashMap<String, ExperimentVariant> variants = _plugin.getClient().getVariants();

      promise.resolve(new Gson().toJson(variants));
    }
    catch(Exception e){
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }

    return promise;
  }
  /**
   * Invoked through the builder registration in getExperimentPlugin. Results are not forwarded
   * anywhere.
   */
  @Override
  public void onSuccess() {

  }

  @Override
  public void onFailure(Throwable throwable) {
    throwable.getMessage();
  }

  /**
   * Implemented in the plugexperimentscpp library. It receives the JS runtime pointer and the
   * files directory path.
   */
  private native void nativeInstall(long jsi, String path);
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      System.loadLibrary("plugexperimentscpp");
      ReactApplicationContext context = getReactApplicationContext();
      nativeInstall(context.getJavaScriptContextHolder().get(), context.getFilesDir().getAbsolutePath());
      return true;
    } catch (Exception ignored) {
      return false;
    }
  }
}
