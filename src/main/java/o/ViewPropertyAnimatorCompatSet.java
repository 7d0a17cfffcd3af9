/*
 * Singleton registry of boolean feature flags exposed over the React Native bridge. getFlagsArray
 * walks the static flagsJson array and resolves each flag's value. It returns the flags as a
 * WritableNativeArray and, along the way, fills experimentKeys (experiment id plus variable mapped
 * to flag key) and flagCache (flag key mapped to value). A value saved in SharedPreferences
 * overrides everything else, through getFlag, and setFlag writes to both the cache and the
 * preferences. getCachedFlag and getExperimentFlag read only these maps and return null unless
 * isPtFileLogsEnabled is true.
 */
package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewPropertyAnimatorCompatSet implements DefaultConfig {
   public static final ViewPropertyAnimatorCompatSet INSTANCE = new ViewPropertyAnimatorCompatSet();
   private static HashMap<String, Boolean> flagCache = new HashMap();
   private static HashMap<String, String> experimentKeys = new HashMap();
   private static JSONArray flagsJson = new JSONArray();

   private ViewPropertyAnimatorCompatSet() {
   }

   public final WritableNativeArray getFlagsArray(ReactApplicationContext context) {
      try {
         addFragmentOnAttachListener.Instrument(context, "context");
         WritableNativeArray array = new WritableNativeArray();
         int length = flagsJson.length();
         int index = 0;

         while(index < length) {
            JSONObject flagJson = flagsJson.getJSONObject(index);
            addFragmentOnAttachListener.InstrumentAction(flagJson, "obj");
            // Mask 2 makes optStringOrNull drop the fallback, so a missing key gives null. A
            // missing flag key is then stored as the empty string.
            String rawKey = optStringOrNull(flagJson, "featureFlagKey", (String)null, 2);
            String flagKey = rawKey;
            if(rawKey == null) {
               flagKey = "";
            }

            String experimentId = optStringOrNull(flagJson, "experimentIdentifier", (String)null, 2);
            String experimentVariable = optStringOrNull(flagJson, "experimentVariable", (String)null, 2);
            if(experimentId != null) {
               // For id "exp1" and variable "v", the key is "exp1_v". A missing variable makes the
               // key end in "_null", because string concatenation turns null into "null".
               String experimentKey = experimentId + '_' + experimentVariable;
               experimentKeys.put(experimentKey, flagKey);
            }

            // A cached value wins. Only a cache miss asks the services through isEnabled.
            Boolean cached = flagCache.get(flagKey);
            boolean enabled;
            if(cached == null) {
               enabled = isEnabled(flagKey, experimentId, experimentVariable);
            } else {
               enabled = cached.booleanValue();
            }

            // A value saved in preferences overrides both the cache and the services. The resolved
            // value is only the default.
            enabled = getFlag(flagKey, enabled);
            WritableNativeMap map = new WritableNativeMap();
            map.putString("experimentIdentifier", experimentId);
            map.putString("experimentVariable", experimentVariable);
            map.putString("featureFlagKey", flagKey);
            map.putString("featureFlagDescription", optStringOrNull(flagJson, "featureFlagDescription", (String)null, 2));
            map.putBoolean("initialValue", enabled);
            array.pushMap((ReadableMap)map);
            // The cache keeps the final value, including any preference override, for later
            // getCachedFlag calls.
            flagCache.put(flagKey, Boolean.valueOf(enabled));
            ++index;
         }

         return array;
      } catch(Throwable thrown) {
         // Any failure, including a JSONException from parsing, propagates as is. Cache and
         // experimentKeys entries written for earlier flags remain.
         throw rethrow(thrown);
      }
   }

   /**
    * Returns false when the app service turns the key off. Returns true when it is on and there is
    * no experiment. Otherwise the experiment service decides, and a null variable falls back to
    * "value".
    */
   public static boolean isEnabled(String featureFlagKey, String experimentId, String experimentVariable) {
      boolean enabled = true;
      addFragmentOnAttachListener.Instrument(featureFlagKey, "featureFlagKey");
      if(ServiceFactory.getInstance().appService.get().$values(featureFlagKey)) {
         if(experimentId != null) {
            ServiceFactory factory = ServiceFactory.getInstance();
            if(experimentVariable == null) {
               experimentVariable = "value";
            }

            enabled = factory.experimentServices.get().$values().$values(experimentId, experimentVariable);
         }
      } else {
         enabled = false;
      }

      return enabled;
   }

   /**
    * Updates the in-memory cache and the saved preference together, so getFlag and getCachedFlag
    * agree afterwards.
    */
   public static void setFlag(String key, boolean value) {
      addFragmentOnAttachListener.Instrument(key, "key");
      flagCache.put(key, Boolean.valueOf(value));
      saveFlag(key, value);
   }

   public static Boolean getExperimentFlag(String experimentIdentifier, String experimentVariable) {
      addFragmentOnAttachListener.Instrument(experimentIdentifier, "experimentIdentifier");
      addFragmentOnAttachListener.Instrument(experimentVariable, "experimentVariable");
      if(!isPtFileLogsEnabled()) {
         return null;
      } else {
         // Builds the same key as getFlagsArray, so only experiments seen there can be resolved.
         String experimentKey = experimentIdentifier + '_' + experimentVariable;
         if(experimentKeys.containsKey(experimentKey)) {
            String flagKey = experimentKeys.get(experimentKey);
            if(null == flagKey) {
               return null;
            } else {
               addFragmentOnAttachListener.InstrumentAction(flagKey, "it1");
               return getCachedFlag(flagKey);
            }
         } else {
            return null;
         }
      }
   }

   /**
    * A key missing from the cache gives null. A key that is present still passes through getFlag,
    * so a saved preference overrides the cached value.
    */
   public static Boolean getCachedFlag(String key) {
      addFragmentOnAttachListener.Instrument(key, "key");
      if(!isPtFileLogsEnabled()) {
         return null;
      } else {
         Boolean result;
         if(flagCache.containsKey(key)) {
            Boolean cached = flagCache.get(key);
            if(cached == null) {
               return null;
            }

            addFragmentOnAttachListener.InstrumentAction(cached, "it1");
            result = getFlag(key, cached.booleanValue());
         } else {
            result = null;
         }

         return result;
      }
   }

   public static boolean getFlag(String key, boolean defaultValue) {
      addFragmentOnAttachListener.Instrument(key, "key");
      // Mode 0 is Context.MODE_PRIVATE. The cached or computed value serves only as the default
      // when nothing is saved.
      return DreamApplication.getAppContextStatic().getSharedPreferences("Dream11DashboardFlags", 0).getBoolean(key, defaultValue);
   }

   public static void saveFlag(String key, boolean value) {
      addFragmentOnAttachListener.Instrument(key, "key");
      // commit writes synchronously, so the value is on disk before setFlag returns.
      DreamApplication.getAppContextStatic().getSharedPreferences("Dream11DashboardFlags", 0).edit().putBoolean(key, value).commit();
   }

   public static boolean isPtFileLogsEnabled() {
      Boolean enabledFlag = setFillInIntent.values;
      addFragmentOnAttachListener.InstrumentAction(enabledFlag, "isPtFileLogsEnable");
      boolean enabled;
      // Unboxing throws NullPointerException if setFillInIntent.values is null.
      if(enabledFlag.booleanValue()) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   public static String optStringOrNull(JSONObject object, String key, String fallback, int mask) throws JSONException {
      // Only bit 2 of the mask matters. When it is set, the fallback becomes null, so mask 2
      // always gives null for an absent key.
      if((mask & 2) != 0) {
         fallback = null;
      }

      return optStringOr(object, key, fallback);
   }

   public static String optStringOr(JSONObject object, String key, String fallback) throws JSONException {
      addFragmentOnAttachListener.Instrument(object, "<this>");
      addFragmentOnAttachListener.Instrument(key, "key");
      // The fallback is returned only when the key is absent. A present key is read with
      // getString, which may throw JSONException.
      if(object.has(key)) {
         fallback = object.getString(key);
      }

      return fallback;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
