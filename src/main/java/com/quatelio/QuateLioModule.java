/*
 * Exposes setup of a shared plugin registry to React Native JavaScript. initializePlugger reads
 * the JS config once and builds a shared ClientConfig from its "httpConfig" part and an
 * ApiClientConfig from "clientConfig". It stores each listed plugin's settings in a static map
 * keyed by Plugins, then initializes the registry with the application context. Other modules read
 * that static map and sharedHttpConfig afterwards, and use the static helpers to add or fetch
 * plugins in the same registry. install loads a native library and hands it the JS runtime
 * pointer.
 */
package com.quatelio;

import android.content.Context;

import com.dream.sports.pluggermodule.config.RetryDelay;
import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import o.ClientConfig;
import o.RetrialConfig;
import o.PluginInitConfig;
import o.UserManager;
import o.HeadersParser;
import o.PluginParser;
import o.TimeoutConfig;
import o.ExperimentVariable;
import o.PluginHolder;
import o.ApiClientConfig;
import o.PluginRegistry;
import o.ModuleInfo;

@ModuleInfo(value = "QuateLio")
public class QuateLioModule extends ReactContextBaseJavaModule {
  public static final String NAME = "QuateLio";
  /**
   * Filled only by initializePlugger. It is static, so entries outlive any single module instance
   * and are never removed in this class.
   */
  private static final HashMap<Plugins, Object> pluginConfigMap = new HashMap<>();
  /**
   * Assigned by initializePlugger, and null if buildHttpConfig failed. Plugins without their own
   * HTTP settings fall back to it.
   */
  public static ClientConfig sharedHttpConfig = null;

  public QuateLioModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Registry exceptions are swallowed, so the caller cannot tell whether the plugin was added.
   */
  public static void addPlugin(PluginHolder holder) {
    try {
      PluginRegistry.registry.addPlugin(holder);
    } catch (Exception e) {
      e.getMessage();
    }

  }
  /**
   * The cast to T is unchecked, so a type mismatch throws where the caller assigns the result,
   * outside this try. Registry exceptions give null.
   */
  public static <T> T getPlugin(Plugins pluginName) {
    try {
      T plugin = (T) PluginRegistry.registry.getPlugin(pluginName);
      return plugin;
    } catch (Exception e) {
      e.getMessage();
      return null;
    }
  }
  public static Object getPluginConfig(Plugins pluginName) {
    // For a plugin with no stored entry this returns a new plain Object, not null.
    return pluginConfigMap.containsKey(pluginName) ? pluginConfigMap.get(pluginName) : new Object();
  }

  /**
   * Defaults are LINEAR retry, a 500 ms delay, 0 attempts and a 5000 call timeout. Any exception,
   * for example from a null config, makes this return null instead of throwing.
   */
  public static ClientConfig buildHttpConfig(ReadableMap config) {
    try {
      RetryPolicy retryPolicy = RetryPolicy.LINEAR;
      long timeout = 500L;
      
      String apiBaseUrl = config.getString("apiBaseUrl");
      boolean shouldRetry = config.getBoolean("shouldRetry");
      // When "headers" is absent the result is an empty map, never null.
      HashMap headers = config.hasKey("headers") ? HeadersParser.parseHeaders(config.getMap("headers").toHashMap()) : new HashMap();
      ReadableMap retrialConfigMap = config.hasKey("retrialConfig") ? config.getMap("retrialConfig") : null;
      ReadableMap timeoutConfigMap = config.hasKey("timeoutConfig") ? config.getMap("timeoutConfig") : null;
      int attempts = 0;
      HashSet<Integer> omittedRetrialCodes = new HashSet<>();

      if (retrialConfigMap != null) {
        attempts = retrialConfigMap.getInt("attempts");
        ReadableMap delayMap = retrialConfigMap.hasKey("delay") ? retrialConfigMap.getMap("delay") : null;

        if (delayMap != null) {
          // The delay "time" replaces the 500 default. For example, {time: 1000, policy:
          // "QUADRATIC"} gives RetryDelay(1000, QUADRATIC).
          timeout = Integer.valueOf(delayMap.getInt("time"));
          String policy = delayMap.getString("policy");

          // The JS string must equal the enum's toString exactly. Any other value, or null, keeps
          // LINEAR.
          if (Objects.equals(policy, RetryPolicy.INCREMENTAL.toString())) {
            retryPolicy = RetryPolicy.INCREMENTAL;
          } else if (Objects.equals(policy, RetryPolicy.QUADRATIC.toString())) {
            retryPolicy = RetryPolicy.QUADRATIC;
          }
        }
        if (retrialConfigMap.hasKey("omittedRetrialCodes")) {
          ReadableArray omittedRetrialList = retrialConfigMap.getArray("omittedRetrialCodes");
          // Duplicate codes collapse into one entry in the HashSet.
          for (int i = 0; i < omittedRetrialList.size(); i++) {
            omittedRetrialCodes.add(omittedRetrialList.getInt(i));
          }
        }

      }

      long callTimeout = 5000;
      if (timeoutConfigMap != null) {
        // Read as an int and widened to long.
        callTimeout = Integer.valueOf(timeoutConfigMap.getInt("callTimeout"));
      }

      RetrialConfig retrialConfig = new RetrialConfig(attempts, new RetryDelay(timeout, retryPolicy), omittedRetrialCodes);
      TimeoutConfig timeoutConfig = new TimeoutConfig(callTimeout, true);

      return new ClientConfig(
        headers,
        apiBaseUrl,
        shouldRetry,
        200,
        timeoutConfig,
        retrialConfig
      );
    } catch (Exception e) {
      e.getMessage();
      return null;
    }
  }

  /**
   * Returns null when the map has no "apiKey". There is no try here, so a non-string apiKey throws
   * ClassCastException to the caller.
   */
  static ApiClientConfig buildClientConfig(ReadableMap clientConfig) {
    HashMap config = clientConfig.toHashMap();
    ApiClientConfig apiClientConfig = null;

    if (config.containsKey("apiKey")) {
      String apiKey = (String) config.get("apiKey");
      apiClientConfig = new ApiClientConfig(apiKey);
    }
    return apiClientConfig;
  }

  @ReactMethod
  public Promise initializePlugger(ReadableMap config, final Promise promise) {
    try {
      if (PluginRegistry.registry.isInitialized()) {
        promise.reject("Plugger already initialized!!", new Exception("Plugger already initialized!!"));
        return promise;
      }

      Context context = getReactApplicationContext();

      ReadableMap httpConfig = config.hasKey("httpConfig") ? config.getMap("httpConfig") : null;
      ReadableMap clientConfig = config.hasKey("clientConfig") ? config.getMap("clientConfig") : null;

      // httpConfig may be null. buildHttpConfig then catches the resulting exception and returns
      // null, which leaves sharedHttpConfig null as well.
      ClientConfig sharedHttpConfigObj = QuateLioModule.buildHttpConfig(httpConfig);
      // Without clientConfig, an ApiClientConfig with an empty key is used. With clientConfig but
      // no "apiKey", the value is null.
      ApiClientConfig apiClientConfig = clientConfig != null
          ? QuateLioModule.buildClientConfig(clientConfig)
          : new ApiClientConfig("");
      sharedHttpConfig = sharedHttpConfigObj;

      ReadableArray pluginsList = config.hasKey("plugins") ? config.getArray("plugins") : null;
      Object[] _plugins = PluginParser.parsePlugins(pluginsList);

      for (Object pluginEntry : _plugins) {
        HashMap plugin = (HashMap) pluginEntry;
        String pluginName = (String) plugin.get("name");
        Object pluginConfig = plugin.get("config");

        // Each "defaultValues" entry is converted to a Gson JSON tree and back into an
        // ExperimentVariable. Only defaultValues and the two optional flags are stored. A config
        // without "defaultValues" throws on the null keySet and rejects the whole initialization.
        if (Objects.equals(pluginName, Plugins.EXPERIMENTS.toString())) {
          Plugins key = Plugins.EXPERIMENTS;
          HashMap configHashMap = new HashMap();
          HashMap experiments = new HashMap();
          if (pluginConfig != null) {
            configHashMap = (HashMap) pluginConfig;

            HashMap remoteConfig = (HashMap) configHashMap.get("defaultValues");
            HashMap remoteVariables = new HashMap();
            for (Object varKey : remoteConfig.keySet()) {
              remoteVariables.put((String) varKey, new Gson().fromJson(new Gson().toJsonTree(remoteConfig.get(varKey)), ExperimentVariable.class));
            }

            HashMap experimentsData = new HashMap();
            experimentsData.put("defaultValues", remoteVariables);

            if (configHashMap.containsKey("shouldFetchOnInit")) {
              experimentsData.put("shouldFetchOnInit", configHashMap.get("shouldFetchOnInit"));
            }

            if (configHashMap.containsKey("shouldRefreshDRSOnForeground")) {
              experimentsData.put("shouldRefreshDRSOnForeground", configHashMap.get("shouldRefreshDRSOnForeground"));
            }

            pluginConfigMap.put(key, experimentsData);
          }
        } else if (Objects.equals(pluginName, "FEATURE_FLAGS")) {
          Plugins key = Plugins.FEATURE_FLAG;
          pluginConfigMap.put(key, pluginConfig);
        }

        else if (Objects.equals(pluginName, Plugins.EVENTS.toString())) {
          Plugins key = Plugins.EVENTS;
          if (pluginConfig != null) {
            pluginConfigMap.put(key, pluginConfig);
          }
        }
        else if (Objects.equals(pluginName, Plugins.AUTH_CONSUMER.toString())) {
          Plugins key = Plugins.AUTH_CONSUMER;
          pluginConfigMap.put(key, pluginConfig);
        }
      }

      // The plugin list passed here is empty. ZensaVelModule adds its plugin later through
      // addPlugin.
      PluginInitConfig withConfig = new PluginInitConfig(sharedHttpConfigObj, new ArrayList<>(), apiClientConfig);
      PluginRegistry.registry.initialize(withConfig, context.getApplicationContext());

      promise.resolve(null);

    } catch (Exception e) {
      e.getMessage();
      promise.reject(e.getMessage(), e);
    }

    return promise;
  }

  public Boolean isPluggerInitialized() {
    return PluginRegistry.registry.isInitialized();
  }

  public void setUser(String ID) {
    PluginRegistry.registry.getPlugger();
    UserManager.setUser(ID);
    PluginRegistry.registry.getPlugger();
    PluginRegistry.registry.getPlugger();
  }

  public void setGuest(String ID) {
    PluginRegistry.registry.getPlugger();
    UserManager.setGuest(ID);
    PluginRegistry.registry.getPlugger();
  }

  /**
   * Implemented in the pluggercpp library. It receives the JS runtime pointer and the app's files
   * directory path.
   */
  private native void nativeInstall(long jsi, String path);
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      System.loadLibrary("pluggercpp");
      ReactApplicationContext context = getReactApplicationContext();
      nativeInstall(context.getJavaScriptContextHolder().get(), context.getFilesDir().getAbsolutePath());
      return true;
    } catch (Exception | UnsatisfiedLinkError ignored) {
      return false;
    }
  }
}
