/*
 * Bridges an events plugin to React Native JavaScript: maps passed from JS are turned into HTTP
 * client and plugin configuration, the plugin is registered with QuateLioModule, and events are
 * sent through it. QuateLioModule.sharedHttpConfig supplies the defaults for any HTTP setting left
 * out of a map. getEventsPlugin has to register the plugin before fireEvent or addProps are used,
 * since both look it up and call it directly. install loads a native library and passes it the JS
 * runtime pointer and the app files directory.
 */
package com.evnora;

import com.dream.sports.events.IEventCallback;
import com.dream.sports.events.filters.EventDestinations;
import com.dream.sports.pluggermodule.config.RetryDelay;
import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.LinkedTreeMap;
import com.quatelio.QuateLioModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import o.ClientConfig;
import o.ModuleName;
import o.RetryConfig;
import o.EventsPlugin;
import o.UrlConfig;
import o.BatchingConfig;
import o.Event;
import o.TimeoutConfig;
import o.GsonBuilderFactory;
import o.IntervalConfig;
import o.GlobalPropsConfig;
import o.PluginInstance;
import o.EventParser;
import o.EventFactory;
import o.PluginConfig;

import org.json.JSONObject;

@ModuleName(name = EvnoRaModule.NAME)
public class EvnoRaModule extends ReactContextBaseJavaModule {

  public static final String NAME = "EvnoRa";
  public static Promise plugEventsPromise = null;

  /**
   * Each key missing from the map falls back to the matching value of the shared config, and any
   * cast or lookup failure returns the shared config unchanged instead of throwing. Because of
   * this, a bad nested httpConfig never rejects getEventsPlugin.
   */
  public static ClientConfig buildHttpConfig(HashMap<String, Object> hashmap) {
    ClientConfig cfg = QuateLioModule.sharedHttpConfig;

    try {
      String apiBaseUrl = hashmap.containsKey("apiBaseUrl") ? (String) hashmap.get("apiBaseUrl") : cfg.getApiBaseUrl();
      boolean shouldRetry = hashmap.containsKey("shouldRetry") ? (boolean) hashmap.get("shouldRetry") : cfg.shouldRetry();
      HashMap headers = (HashMap) (hashmap.containsKey("headers") ? hashmap.get("headers") : cfg.getHeaders());
      HashMap retryConfig = hashmap.containsKey("retrialConfig") ? (HashMap) hashmap.get("retrialConfig") : null;
      HashMap timeoutConfig = hashmap.containsKey("timeoutConfig") ? (HashMap) hashmap.get("timeoutConfig") : null;
      // These defaults apply when retrialConfig has no "delay" map, so {"attempts": 3} gives three
      // attempts with a delay of 500 and LINEAR policy.
      long parseDelay = 500;
      RetryPolicy retryPolicy = RetryPolicy.LINEAR;
      RetryConfig config = null;
      
      if (retryConfig != null) {
        // "attempts" may arrive as any numeric type; it is truncated to an int.
        int attempts = ((Number) retryConfig.get("attempts")).intValue();
        HashMap delay = retryConfig.containsKey("delay") ? (HashMap) retryConfig.get("delay") : null;
        
        if (delay != null) {
          parseDelay = ((Number) delay.get("time")).longValue();
          String policy = (String) delay.get("policy");

          // The policy string is compared with the enum's toString form; null or any string
          // matching neither INCREMENTAL nor QUADRATIC leaves the policy LINEAR.
          if (Objects.equals(policy, RetryPolicy.INCREMENTAL.toString())) {
            retryPolicy = RetryPolicy.INCREMENTAL;
          } else if (Objects.equals(policy, RetryPolicy.QUADRATIC.toString())) {
            retryPolicy = RetryPolicy.QUADRATIC;
          }
        }
        
        config = new RetryConfig(attempts, new RetryDelay(parseDelay, retryPolicy), new HashSet<>());
      } else {
        config = cfg.getDefaultRetryConfig();
      }
      
      TimeoutConfig tconfig;
      if (timeoutConfig != null) {
        // Only callTimeout is read from timeoutConfig; any other keys in that map are ignored.
        long callTimeout = ((Number) timeoutConfig.get("callTimeout")).longValue();
        tconfig = new TimeoutConfig(callTimeout, true);
      } else {
        tconfig = cfg.getDefaultTimeoutConfig();
      }
      
      // The fourth argument is fixed at 200 and cannot be set from the map.
      ClientConfig httpConfig = new ClientConfig(
          headers,
          apiBaseUrl,
          shouldRetry,
          200,
          tconfig,
          config
      );
      
      return httpConfig;
    } catch (Exception ep) {
      ep.getMessage();
    }
    
    // Reached only when parsing threw; values already read from the map are dropped and the shared
    // config is returned whole.
    return cfg;
  }

  public EvnoRaModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Flags default to batching on, global props on and blacklisting off, and each sub-config is
   * applied only when its flag is on and its map is present. Any failure, including a null map or
   * a boolean key holding null, is thrown as an IllegalArgumentException whose message starts with
   * "eventsConfig: ".
   */
  public PluginConfig buildEventConfig(HashMap<String, Object> hashmap) {
    try {
      boolean enableBatching = hashmap.containsKey("enableBatching") ? (boolean) hashmap.get("enableBatching") : true;
      // enableEventsPersistence, when given, overrides enableBatching
      if (hashmap.containsKey("enableEventsPersistence")) {
        enableBatching = (boolean) hashmap.get("enableEventsPersistence");
      }
      boolean shouldAddGlobalProps = hashmap.containsKey("shouldAddGlobalProps") ? (boolean) hashmap.get("shouldAddGlobalProps") : true;
      boolean enableBlacklisting = hashmap.containsKey("enableBlacklisting") ? (boolean) hashmap.get("enableBlacklisting") : false;

      GlobalPropsConfig globalPropsConfig = new GlobalPropsConfig();
      // The interval is fixed at 5000 and cannot be set from the map.
      IntervalConfig intervalConfig = new IntervalConfig(5000L);
      // Replaced only when blacklisting is enabled and a blackListingConfig map is given.
      UrlConfig blacklistingConfig = new UrlConfig("");
      
      HashMap httpconfig = hashmap.containsKey("httpConfig") ? (HashMap) hashmap.get("httpConfig") : null;
      // A nested httpConfig goes through buildHttpConfig, so its failures fall back to the shared
      // config quietly rather than making this method throw.
      ClientConfig httpConfig = httpconfig == null ? QuateLioModule.sharedHttpConfig: buildHttpConfig(httpconfig);

      // Batching Config
      HashMap batchingPluginConfig = hashmap.containsKey("batchingConfig") ? (HashMap) hashmap.get("batchingConfig") : null;
      HashMap globalPluginConfig = hashmap.containsKey("globalPropsConfig") ? (HashMap) hashmap.get("globalPropsConfig") : null;
      Object persistEventsPluginConfig = hashmap.containsKey("persistEventsConfig") ? hashmap.get("persistEventsConfig") : null;
      HashMap blackListingConfig = hashmap.containsKey("blackListingConfig") ? (HashMap) hashmap.get("blackListingConfig") : null;

      BatchingConfig batchingConfig = null;
      if (enableBatching && batchingPluginConfig != null) {
        // Numbers here are cast to Double, so batchSize and batchInterval must reach this map as
        // floating values; a Long or Integer makes the cast throw, and the catch throws it on as an
        // IllegalArgumentException.
        Integer batchSize = ((Double) batchingPluginConfig.get("batchSize")).intValue();
        long batchInterval = ((Double) batchingPluginConfig.get("batchInterval")).longValue();
        batchingConfig = new BatchingConfig(batchSize, batchInterval);
      }

      if (shouldAddGlobalProps && globalPluginConfig != null) {
        // commonProps and transformMap are each null when their key is absent from
        // globalPropsConfig.
        HashMap commonProps = globalPluginConfig.containsKey("commonProps") ? (HashMap) globalPluginConfig.get("commonProps") : null;
        HashMap transformMap = globalPluginConfig.containsKey("transformMap") ? (HashMap) globalPluginConfig.get("transformMap") : null;
        globalPropsConfig = new GlobalPropsConfig(false, commonProps, transformMap);
      }

      if (enableBlacklisting && blackListingConfig != null) {
        // The url is null when blackListingConfig has no "url" key.
        String url = blackListingConfig.containsKey("url") ? (String) blackListingConfig.get("url") : null;
        blacklistingConfig = new UrlConfig(url);
      }


      PluginConfig config = new PluginConfig.Builder(httpConfig, blacklistingConfig)
          .setShouldAddGlobalProps(shouldAddGlobalProps)
          .setBatchingConfig(batchingConfig)
          .setPersistEvents(false)
          .setIntervalConfig(intervalConfig)
          .setBlacklisting(enableBlacklisting)
          .setGlobalPropsConfig(globalPropsConfig)
          .build();

      return config;
    } catch (Exception ep) {
      throw new IllegalArgumentException("eventsConfig: " + ep.getMessage(), ep);
    }
  }

  /**
   * props must arrive as a Gson LinkedTreeMap, which is the map type Gson builds for parsed JSON
   * objects; it is copied into a HashMap. When props is missing or empty, or anything throws, a
   * fallback Event is returned with an empty name, no props, no destinations and priority true.
   * For example {"name": "x"} without props gives that fallback, and the name is lost.
   */
  private static Event buildEvent(HashMap<String, Object> hashMap) {
    ArrayList<EventDestinations> destinations = new ArrayList<>();
    Boolean isPriority = false;
    
    try {
      String name = hashMap.containsKey("name") ? (String) hashMap.get("name") : "";
      HashMap props = hashMap.containsKey("props") ? new HashMap(((LinkedTreeMap) hashMap.get("props"))) : null;
      isPriority = hashMap.containsKey("isPriority") ? (Boolean) hashMap.get("isPriority") : Boolean.FALSE;
      
      if (hashMap.containsKey("destinations")) {
        ArrayList<String> destinationsList = (ArrayList<String>) hashMap.get("destinations");
        
        // Strings matching no EventDestinations value by toString are skipped with no error, and a
        // recognised name listed twice is added twice.
        for (String item : destinationsList) {
          if (Objects.equals(item, EventDestinations.APPSFLYER.toString())) {
            destinations.add(EventDestinations.APPSFLYER);
          } else if (Objects.equals(item, EventDestinations.FIREBASE.toString())) {
            destinations.add(EventDestinations.FIREBASE);
          } else if (Objects.equals(item, EventDestinations.FIREBASE_CRASHLYTICS.toString())) {
            destinations.add(EventDestinations.FIREBASE_CRASHLYTICS);
          } else if (Objects.equals(item, EventDestinations.CLEVERTAP.toString())) {
            destinations.add(EventDestinations.CLEVERTAP);
          } else if (Objects.equals(item, EventDestinations.IN_HOUSE.toString())) {
            destinations.add(EventDestinations.IN_HOUSE);
          } else if (Objects.equals(item, EventDestinations.APPTIMIZE.toString())) {
            destinations.add(EventDestinations.APPTIMIZE);
          } else if (Objects.equals(item, EventDestinations.IXTELIN.toString())) {
            destinations.add(EventDestinations.IXTELIN);
          } else if (Objects.equals(item, EventDestinations.DATADOG.toString())) {
            destinations.add(EventDestinations.DATADOG);
          }
        }
      }
      
      if (props != null && !props.isEmpty()) {
        return new Event(name, props, destinations, isPriority);
      } else {
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<EventDestinations> list = new ArrayList<>();
        return new Event("", map, list, true);
      }
    } catch (Exception ex) {
      ex.getMessage();
    }
    
    HashMap<String, Object> map = new HashMap<>();
    ArrayList<EventDestinations> list = new ArrayList<>();
    return new Event("", map, list, true);
  }

  @ReactMethod
  public Promise getEventsPlugin(Promise p) {
      try {
          EventsPlugin instance = (EventsPlugin) QuateLioModule.getPlugin(Plugins.EVENTS);
          if (instance != null) {
              p.resolve(null);
              return p;
          } else {
              HashMap<String, Object> configObject =
                      (HashMap<String, Object>) QuateLioModule.getPluginConfig(Plugins.EVENTS);
              // buildEventConfig throws on any parse failure, so the promise is rejected and no
              // plugin is registered.
              PluginConfig config = buildEventConfig(configObject);

              PluginInstance pInstance =
                      new PluginInstance(
                              (EventFactory) EventParser.Parser.createFactory(), Plugins.EVENTS.getPluginName(), config);
              QuateLioModule.addPlugin(pInstance);
              QuateLioModule.getPlugin(Plugins.EVENTS);

              p.resolve(null);
          }
      } catch (Exception e) {
          p.reject(e.getMessage(), e);
      }
      return p;
  }

  @ReactMethod
  public Promise fireEvent(ReadableMap args, Promise p) {
    try {
      // ReadableMap goes to a HashMap, then to JSON, then back through Gson with LONG_OR_DOUBLE,
      // so whole numbers reach buildEvent as Long and fractional ones as Double.
      HashMap<String, Object> xhashmap = args.toHashMap();
      JSONObject json = new JSONObject(xhashmap);
      Gson gson = new GsonBuilderFactory().setNumberPolicy(ToNumberPolicy.LONG_OR_DOUBLE).create();
      Event event = buildEvent(EventParser.Parser.parse(gson, json));

      ((EventsPlugin) QuateLioModule.getPlugin(Plugins.EVENTS)).getSender().send(event, new IEventCallback() {
        @Override
        public void sendEventToDestinations(HashMap<String, Event> map) {
          Gson gson = new Gson();
          // The promise resolves with a JSON string of the result map from string keys to Event,
          // written by a default Gson.
          p.resolve(gson.toJson(map));
        }

        @Override
        public void error(Throwable error) {
          error.getMessage();
          // The error message is used as the rejection code, with the Throwable attached.
          p.reject(error.getMessage(), error);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      p.reject(e.getMessage(), e);
    }

    return p;
  }

  /**
   * Not exposed to JavaScript; Java callers must make sure the plugin is registered first, or this
   * dereferences a null plugin.
   */
  public void addProps(HashMap<String, Object> props) {
    ((EventsPlugin) QuateLioModule.getPlugin(Plugins.EVENTS)).getSender().addProps(props);
  }

  /**
   * Runs synchronously on the JS call, so JavaScript gets the boolean straight back; it is false
   * when the library cannot be loaded or nativeInstall throws.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      System.loadLibrary("plugeventscpp");
      ReactApplicationContext context = getReactApplicationContext();
      // Passes the raw JS runtime pointer from the context holder and the absolute path of the app
      // files directory.
      nativeInstall(context.getJavaScriptContextHolder().get(), context.getFilesDir().getAbsolutePath());
      return true;
    } catch (Exception | UnsatisfiedLinkError ep) {
      return false;
    }
  }

  /**
   * Implemented in the plugeventscpp library, which install loads just before calling this.
   */
  private native void nativeInstall(long jsiPtr, String documentDirectoryPath);
}
