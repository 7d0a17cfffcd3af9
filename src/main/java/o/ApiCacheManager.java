/*
 * Keeps an expiry time and a category for each API path in the device cache store, and removes
 * entries when the server reports new category versions. Each entry sits under "cache" plus the
 * path's hashCode, with the value "path##expiry##category". The constructor reads the enable flag,
 * starts a category fetch, and schedules a one-shot timer that hands this manager to
 * CacheInitializer. A fetched response goes to handleCategoryResponse. A changed global version
 * wipes the whole cache; otherwise each changed category has its paths reset to expiry 0.
 */
package o;

import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.model.APICategory;
import com.app.dream11.model.APICategoryResponse;
import com.app.dream11.model.IAppDataProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ApiCacheManager {
    /**
     * Built with this manager and used as the error sink for the category fetch.
     */
    CacheLogger logger;

    /**
     * Timer delay in seconds (600). The field is static, so it is shared by every instance.
     */
    static int timeoutSeconds = 10 * 60;
    private final CoreContext coreContext;
    private final AppConfig appConfig;
    private final DeviceStore deviceStore;
    /**
     * Starts true and is then replaced by the stored flag; it only gates getCacheTime, while
     * writes and evictions ignore it.
     */
    private boolean cacheEnabled;

    public ApiCacheManager(AppServices host, IAppDataProvider appDataProvider) {
        cacheEnabled = true;
        logger = new CacheLogger(this);
        coreContext = host.getCoreContext();
        appConfig = host.getAppConfig();
        deviceStore = appDataProvider.getDevice();
        // Reads the flag before the first fetch so lookups follow the stored setting from the
        // start.
        loadCacheEnabled();
        refreshCategories();
        // The timer emits once after timeoutSeconds, on the io scheduler.
        EventStream.timer(timeoutSeconds, TimeUnit.SECONDS).subscribeOn(StreamSchedulers.io()).subscribe(new CacheInitializer(this));
    }

    void refresh() throws Exception {
        refreshCategories();
    }

    public void loadCacheEnabled() {
        cacheEnabled = coreContext.getBoolean("is_cache_enable");
    }

    /**
     * The loader's apply runs the HTTP call and parse inside the provider's observable; success
     * goes to handleCategoryResponse and any error to the logger.
     */
    public void refreshCategories() {
        HttpInterface httpInterface = appConfig.getHttpInterface();
        EventStream stream = coreContext.getApiProvider().toObservable(new CacheConfigLoader(httpInterface));
        CacheLogger cacheLogger = logger;
        stream.subscribe((ResultConsumer<APICategoryResponse>) this::handleCategoryResponse,
                (ResultConsumer<Throwable>) error -> cacheLogger.onError(error));
    }

    /**
     * Writes category "unknown", so the entry no longer matches its real category in
     * getCachePathsByType.
     */
    public boolean setCacheDetails(String apiPath, int expiry) {
        return putCacheDetails(apiPath, expiry, "unknown");
    }

    /**
     * Shares the instance lock with getCachePathsByType. A null path writes nothing and returns
     * false. Example: path "a" (hashCode 97) with expiry 300 and category "x" stores "a##300##x"
     * under "cache97".
     */
    public boolean putCacheDetails(String apiPath, int expiry, String category) {
        synchronized (this) {
            boolean result = false;
            if (apiPath != null) {
                String key = String.valueOf(apiPath.hashCode());
                String str = apiPath + "##" + expiry + "##" + category;
                CacheLogger.log("setCacheDetails: apiPath: " + apiPath + ", " + expiry + ", " + category + ", " + key);
                deviceStore.getStorage().getCache().put(new StringBuilder().append("cache").append(key).toString(), str);
                result = true;
            }
            return result;
        }
    }

    public boolean updateCacheDetail(String apiPath, int expiry, String category) {
        CacheLogger.log("updateCacheDetail - apiPath: " + apiPath + ", " + expiry + ", " + category);
        return putCacheDetails(apiPath, expiry, category);
    }

    /**
     * Returns 0 when caching is disabled, the path is null, the read throws (the empty string
     * splits to one field), or the value has no second field. Example: "a##300##x" gives 300.
     */
    public int getCacheTime(String apiPath) {
        int i = 0;
        if (cacheEnabled && apiPath != null) {
            String key = String.valueOf("cache" + apiPath.hashCode());
            String str = "";
            try {
                str = deviceStore.getStorage().getCache().get(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
            CacheLogger.log("getCacheTime: apiPath: " + apiPath + ", " + key + ",  " + str);
            String[] strArr = str.split("##");
            if (strArr.length > 1) {
                i = Integer.parseInt(strArr[1]);
            }
        }
        return i;
    }

    /**
     * Scans every key starting with "cache" and returns the stored path of each value whose third
     * field equals the type exactly; a null type gives an empty list.
     */
    public List<String> getCachePathsByType(String type) {
        synchronized (this) {
            ArrayList arrayList = new ArrayList();
            if (type != null) {
                for (Map.Entry<String, String> next : deviceStore.getStorage().getCache().entries()) {
                    if (next.getKey().startsWith("cache")) {
                        String[] split = next.getValue().split("##");
                        if (split.length > 2 && type.equals(split[2])) {
                            arrayList.add(split[0]);
                        }
                    }
                }
            }
            return arrayList;
        }
    }

    /**
     * A global version change already wipes everything, so the per-category check runs only when
     * the global version is unchanged.
     */
    void handleCategoryResponse(APICategoryResponse apiCategoryResponse) {
        if (!updateGlobalCategoryVersion(apiCategoryResponse)) {
            invalidateApiCategoryCache(apiCategoryResponse);
        }
    }

    /**
     * Returns true only after wiping and recording; the stored global version is null if it was
     * never saved.
     */
    boolean updateGlobalCategoryVersion(APICategoryResponse apiCategoryResponse) {
        SharedPreferenceStore cacheStorage = deviceStore.getStorage().getCache();
        String globalCategoryVersionStr = cacheStorage.get(apiCategoryResponse.getGlobalCategoryVersionKey());
        String globalCategoryVersionServerStr = apiCategoryResponse.getGlobalCategoryVersion().trim();
        CacheLogger.log("GlobalCatVersion: " + globalCategoryVersionStr + ", " + globalCategoryVersionServerStr);
        if (VersionChecker.isVersionChanged(globalCategoryVersionStr, globalCategoryVersionServerStr)) {
            // Wipes before recording the new versions, so the clearing step cannot run after them.
            evictAllCache();
            cacheStorage.put(apiCategoryResponse.getGlobalCategoryVersionKey(), globalCategoryVersionServerStr);
            for (APICategory next : apiCategoryResponse.getAPICategoryList()) {
                cacheStorage.put(next.getCategory(), next.getCategoryVersion());
            }
            return true;
        }
        return false;
    }

    /**
     * For each category whose stored version differs, resets all of its paths to expiry 0, then
     * saves the trimmed server version.
     */
    void invalidateApiCategoryCache(APICategoryResponse apiCategoryResponse) {
        CacheLogger.log("invalidateAPICategoryCacheVersion - " + apiCategoryResponse.getAPICategoryList().size());
        SharedPreferenceStore cacheStorage = deviceStore.getStorage().getCache();
        for (APICategory next : apiCategoryResponse.getAPICategoryList()) {
            String string = cacheStorage.get(next.getCategory());
            String trim = next.getCategoryVersion().trim();
            CacheLogger.log("APIVersion: " + next.getCategory() + ", " + string + ", " + trim);
            if (VersionChecker.isVersionChanged(string, trim)) {
                for (String evictCache : getCachePathsByType(next.getCategory())) {
                    evictCache(evictCache);
                }
                cacheStorage.put(next.getCategory(), trim);
            }
        }
    }

    /**
     * Keeps the entry but with expiry 0, so getCacheTime returns 0 for it.
     */
    public boolean evictCache(String apiPath) {
        if (apiPath == null) {
            return false;
        }
        CacheLogger.log("evictCache - apiPath: " + apiPath);
        return setCacheDetails(apiPath, 0);
    }

    /**
     * Returns false when the cleaner throws; the exception is printed, not rethrown.
     */
    public boolean evictAllCache() {
        CacheLogger.log("evictAllCacheData");
        boolean z = false;
        try {
            deviceStore.getCacheCleaner().clear();
            z = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z;
    }

    /**
     * Uses the session store, not the cache store; getSessionId returns "" when none is saved.
     */
    public void setSessionId(String strSessionId) {
        deviceStore.getStorage().getSession().put("session_id", strSessionId);
    }

    public String getSessionId() {
        return deviceStore.getStorage().getSession().get("session_id", "");
    }
}
