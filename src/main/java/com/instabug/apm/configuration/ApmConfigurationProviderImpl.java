/*
 * Reads and writes the APM settings as single SharedPreferences entries. Each getter looks up one
 * key with a fixed default, each setter stores one key with apply, and the reset methods delete
 * whole groups of lettered keys at once. Nothing is cached in the class, so a value written by one
 * method is visible to any method reading the same key. Keys made of a prefix plus a caller's key,
 * such as KeyEnabledA_ and IntervalB_, hold one value per caller key.
 */
package com.instabug.apm.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;

import java.util.ArrayList;

/**
 * The APM configuration kept in the kit's "instabug_apm" preferences (the kit must have its
 * application context). Each value is stored under its own name (updateFeatureFlagA and
 * isFeatureFlagA share "FeatureFlagA"); reset removes every value of its letter, so reads give
 * their defaults again.
 */
public class ApmConfigurationProviderImpl implements ApmConfigurationProvider {

    /**
     * Fallback for getSessionStoreLimit while session_store_limit has never been written.
     */
    static final int DEFAULT_SESSION_STORE_LIMIT = 300;
    /**
     * Shared fallback for every per-kind request limit read below. getAppLaunchLimit widens it to
     * a long.
     */
    static final int DEFAULT_SYNC_REQUEST_LIMIT = 200;
    /**
     * The prefixes that reset matches. A key whose first segment is not one of these followed by
     * the letter survives every reset. The snake_case keys always survive, since their first
     * segment is a plain word such as session or sync.
     */
    private static final String[] KINDS = {"FeatureFlag", "Setting", "Rate", "Limit", "Interval", "KeyEnabled"};

    /**
     * Fetched again on each call. The platform returns the same instance for the same name, so all
     * methods share one in-memory map.
     */
    private SharedPreferences preferences() {
        return Instabug.getApplicationContext().getSharedPreferences("instabug_apm", Context.MODE_PRIVATE);
    }

    private void reset(String letter) {
        SharedPreferences preferences = preferences();
        SharedPreferences.Editor editor = preferences.edit();
        // Loops over a copy of the stored key names. Each name is cut at its first underscore,
        // loses one trailing 0, and must then equal a kind plus the letter exactly. For B,
        // IntervalB_main becomes IntervalB and SettingB0 becomes SettingB, so both are removed,
        // while FeatureFlagBX stays.
        for (String key : new ArrayList<>(preferences.getAll().keySet())) {
            String name = key.split("_", 2)[0];
            if (name.endsWith("0")) name = name.substring(0, name.length() - 1);
            for (String kind : KINDS) {
                if (name.equals(kind + letter)) editor.remove(key);
            }
        }
        // All removals land in one apply, so a reader sees either none of them or all of them.
        editor.apply();
    }

    @Override
    public void updateFeatureFlagA(boolean enabled) {
        // apply changes the in-memory map at once and writes the file in the background, so
        // isFeatureFlagA sees the new value on its next call.
        preferences().edit().putBoolean("FeatureFlagA", enabled).apply();
    }

    @Override
    public boolean isFeatureFlagA() {
        // False until updateFeatureFlagA has stored a value.
        return preferences().getBoolean("FeatureFlagA", false);
    }

    @Override
    public float getRateB() {
        // Reads what setRateB stores: 0 until then, and 0 again after resetB.
        return preferences().getFloat("RateB", 0f);
    }

    @Override
    public void updateFeatureFlagB(boolean enabled) {
        // resetB removes this entry along with the other B keys.
        preferences().edit().putBoolean("FeatureFlagB", enabled).apply();
    }

    @Override
    public void resetC() {
        // Clears every C key of the six kinds: FeatureFlagC, LimitC, IntervalC, SettingC,
        // IntervalC0 and each KeyEnabledC_ entry.
        reset("C");
    }

    @Override
    public void updateFeatureFlagC(boolean enabled) {
        preferences().edit().putBoolean("FeatureFlagC", enabled).apply();
    }

    @Override
    public void updateFeatureFlagD(boolean enabled) {
        // Read back by isFeatureFlagD.
        preferences().edit().putBoolean("FeatureFlagD", enabled).apply();
    }

    @Override
    public boolean isFeatureFlagD() {
        return preferences().getBoolean("FeatureFlagD", false);
    }

    @Override
    public int getLimitE() {
        // Reads the entry setLimitE writes; 0 while unset.
        return preferences().getInt("LimitE", 0);
    }

    @Override
    public boolean getIsFeatureFlagF() {
        return preferences().getBoolean("FeatureFlagF", false);
    }

    @Override
    public boolean isFeatureFlagG() {
        return preferences().getBoolean("FeatureFlagG", false);
    }

    @Override
    public long getIntervalH() {
        // Reads the entry setIntervalH writes; 0 while unset.
        return preferences().getLong("IntervalH", 0L);
    }

    @Override
    public boolean getIsFeatureFlagI() {
        return preferences().getBoolean("FeatureFlagI", false);
    }

    @Override
    public boolean isFeatureFlagJ() {
        return preferences().getBoolean("FeatureFlagJ", false);
    }

    @Override
    public boolean isFeatureFlagK() {
        return preferences().getBoolean("FeatureFlagK", false);
    }

    @Override
    public int getLimitL() {
        return preferences().getInt("LimitL", 0);
    }

    @Override
    public long getIntervalM() {
        // Reads the entry setIntervalM writes; 0 while unset.
        return preferences().getLong("IntervalM", 0L);
    }

    @Override
    public boolean isFeatureFlagN() {
        // resetO removes this entry, after which the flag reads false again.
        return preferences().getBoolean("FeatureFlagN", false);
    }

    @Override
    public boolean isFeatureFlagO() {
        return preferences().getBoolean("FeatureFlagO", false);
    }

    @Override
    public boolean isFeatureFlagP() {
        return preferences().getBoolean("FeatureFlagP", false);
    }

    @Override
    public void resetQ() {
        // Clears the Q keys of the six kinds, SettingQ among them.
        reset("Q");
    }

    @Override
    public void resetR() {
        // Clears the R keys of the six kinds, so getLimitR reads 0 and SettingR is gone.
        reset("R");
    }

    @Override
    public void resetS() {
        // Clears the S keys of the six kinds, so isSettingS reads false again.
        reset("S");
    }

    @Override
    public long getTimeoutT() {
        return preferences().getLong("TimeoutT", 0L);
    }

    @Override
    public boolean isFeatureFlagU() {
        return preferences().getBoolean("FeatureFlagU", false);
    }

    @Override
    public int getLimitV() {
        return preferences().getInt("LimitV", 0);
    }

    @Override
    public boolean isFeatureFlagW() {
        return preferences().getBoolean("FeatureFlagW", false);
    }

    @Override
    public float getRateX() {
        return preferences().getFloat("RateX", 0f);
    }

    @Override
    public boolean isFeatureFlagY() {
        return preferences().getBoolean("FeatureFlagY", false);
    }

    @Override
    public void resetZ() {
        // Clears the Z keys of the six kinds, so getIntervalZ reads 0 and SettingZ is gone.
        reset("Z");
    }

    @Override
    public void setRateA(float rate) {
        preferences().edit().putFloat("RateA", rate).apply();
    }

    @Override
    public void setIntervalA(long interval) {
        preferences().edit().putLong("IntervalA", interval).apply();
    }

    @Override
    public void updateSettingA(boolean enabled) {
        // Read back by isSettingA, and kept apart from the SettingA0 entry.
        preferences().edit().putBoolean("SettingA", enabled).apply();
    }

    @Override
    public boolean isSettingA() {
        return preferences().getBoolean("SettingA", false);
    }

    @Override
    public boolean isKeyEnabledA(String key) {
        // Each caller key has its own entry: key checkout reads KeyEnabledA_checkout, which is
        // false while absent.
        return preferences().getBoolean("KeyEnabledA_" + key, false);
    }

    @Override
    public boolean isSettingA0() {
        // A separate entry from SettingA; setting one leaves the other unchanged.
        return preferences().getBoolean("SettingA0", false);
    }

    @Override
    public long getIntervalForKeyB(String key) {
        // Reads IntervalB_ plus the key, one entry per key, 0 while absent. resetB clears them
        // all, because names are cut at the underscore before matching.
        return preferences().getLong("IntervalB_" + key, 0L);
    }

    @Override
    public void resetB() {
        // Clears FeatureFlagB, RateB, LimitB, IntervalB, SettingB and every IntervalB_ entry.
        reset("B");
    }

    @Override
    public void setRateB(float rate) {
        preferences().edit().putFloat("RateB", rate).apply();
    }

    @Override
    public void setLimitB(int limit) {
        // getLimitB0 reads this same LimitB entry back.
        preferences().edit().putInt("LimitB", limit).apply();
    }

    @Override
    public void setIntervalB(long interval) {
        preferences().edit().putLong("IntervalB", interval).apply();
    }

    @Override
    public void updateSettingB(boolean enabled) {
        preferences().edit().putBoolean("SettingB", enabled).apply();
    }

    @Override
    public int getLimitB0() {
        // Reads LimitB, not a LimitB0 entry; 0 while unset or after resetB.
        return preferences().getInt("LimitB", 0);
    }

    @Override
    public void setLimitC(int limit) {
        // Cleared by resetC, as are the IntervalC and SettingC entries written below.
        preferences().edit().putInt("LimitC", limit).apply();
    }

    @Override
    public void setIntervalC(long interval) {
        preferences().edit().putLong("IntervalC", interval).apply();
    }

    @Override
    public void updateSettingC(boolean enabled) {
        preferences().edit().putBoolean("SettingC", enabled).apply();
    }

    @Override
    public boolean isKeyEnabledC(String key) {
        // One entry per caller key under KeyEnabledC_, all of them cleared by resetC.
        return preferences().getBoolean("KeyEnabledC_" + key, false);
    }

    @Override
    public long getIntervalC0() {
        // A separate entry from IntervalC, 0 while unset. resetC clears it too, since the trailing
        // 0 is dropped before matching.
        return preferences().getLong("IntervalC0", 0L);
    }

    @Override
    public void setLimitD(int limit) {
        preferences().edit().putInt("LimitD", limit).apply();
    }

    @Override
    public void setIntervalD(long interval) {
        preferences().edit().putLong("IntervalD", interval).apply();
    }

    @Override
    public void updateSettingD(boolean enabled) {
        preferences().edit().putBoolean("SettingD", enabled).apply();
    }

    @Override
    public boolean isSettingD() {
        // Reads the entry updateSettingD writes; false while unset.
        return preferences().getBoolean("SettingD", false);
    }

    @Override
    public boolean isKeyEnabledD(String key) {
        // One entry per caller key under KeyEnabledD_; false while absent.
        return preferences().getBoolean("KeyEnabledD_" + key, false);
    }

    @Override
    public boolean isSettingD0() {
        // A separate entry from SettingD; false while unset.
        return preferences().getBoolean("SettingD0", false);
    }

    @Override
    public long getIntervalE() {
        // Reads the entry setIntervalE writes; 0 while unset.
        return preferences().getLong("IntervalE", 0L);
    }

    @Override
    public long getIntervalForKeyE(String key) {
        // A per-key entry under IntervalE_, apart from the plain IntervalE entry that getIntervalE
        // reads.
        return preferences().getLong("IntervalE_" + key, 0L);
    }

    @Override
    public void setLimitE(int limit) {
        // Read back by getLimitE.
        preferences().edit().putInt("LimitE", limit).apply();
    }

    @Override
    public void setIntervalE(long interval) {
        preferences().edit().putLong("IntervalE", interval).apply();
    }

    @Override
    public void updateSettingE(boolean enabled) {
        preferences().edit().putBoolean("SettingE", enabled).apply();
    }

    @Override
    public boolean isSettingE0() {
        // A separate entry from SettingE; false while unset.
        return preferences().getBoolean("SettingE0", false);
    }

    @Override
    public long getIntervalF() {
        // Reads the entry setIntervalF writes; 0 while unset.
        return preferences().getLong("IntervalF", 0L);
    }

    @Override
    public void setLimitF(int limit) {
        preferences().edit().putInt("LimitF", limit).apply();
    }

    @Override
    public void setIntervalF(long interval) {
        preferences().edit().putLong("IntervalF", interval).apply();
    }

    @Override
    public void updateSettingF(boolean enabled) {
        preferences().edit().putBoolean("SettingF", enabled).apply();
    }

    @Override
    public boolean isKeyEnabledF(String key) {
        // One entry per caller key under KeyEnabledF_; false while absent.
        return preferences().getBoolean("KeyEnabledF_" + key, false);
    }

    @Override
    public boolean isSettingF0() {
        return preferences().getBoolean("SettingF0", false);
    }

    @Override
    public void setLimitG(int limit) {
        preferences().edit().putInt("LimitG", limit).apply();
    }

    @Override
    public void setIntervalG(long interval) {
        preferences().edit().putLong("IntervalG", interval).apply();
    }

    @Override
    public void updateSettingG(boolean enabled) {
        preferences().edit().putBoolean("SettingG", enabled).apply();
    }

    @Override
    public boolean isSettingG0() {
        // A separate entry from SettingG; false while unset.
        return preferences().getBoolean("SettingG0", false);
    }

    @Override
    public int getLimitH() {
        // Reads the entry setLimitH writes; 0 while unset.
        return preferences().getInt("LimitH", 0);
    }

    @Override
    public void setLimitH(int limit) {
        preferences().edit().putInt("LimitH", limit).apply();
    }

    @Override
    public void setIntervalH(long interval) {
        // Read back by getIntervalH.
        preferences().edit().putLong("IntervalH", interval).apply();
    }

    @Override
    public void updateSettingH(boolean enabled) {
        preferences().edit().putBoolean("SettingH", enabled).apply();
    }

    @Override
    public boolean isSettingH0() {
        return preferences().getBoolean("SettingH0", false);
    }

    @Override
    public void setIntervalI(long interval) {
        preferences().edit().putLong("IntervalI", interval).apply();
    }

    @Override
    public void updateSettingI(boolean enabled) {
        preferences().edit().putBoolean("SettingI", enabled).apply();
    }

    @Override
    public boolean isSettingI() {
        // Reads the entry updateSettingI writes. SettingI0 is a different entry, read by
        // isSettingI0.
        return preferences().getBoolean("SettingI", false);
    }

    @Override
    public boolean isSettingI0() {
        return preferences().getBoolean("SettingI0", false);
    }

    @Override
    public long getIntervalJ() {
        // Reads the entry setIntervalJ writes; 0 while unset.
        return preferences().getLong("IntervalJ", 0L);
    }

    @Override
    public void setIntervalJ(long interval) {
        preferences().edit().putLong("IntervalJ", interval).apply();
    }

    @Override
    public void updateSettingJ(boolean enabled) {
        preferences().edit().putBoolean("SettingJ", enabled).apply();
    }

    @Override
    public void setIntervalK(long interval) {
        preferences().edit().putLong("IntervalK", interval).apply();
    }

    @Override
    public void updateSettingK(boolean enabled) {
        preferences().edit().putBoolean("SettingK", enabled).apply();
    }

    @Override
    public boolean isSettingK() {
        // Reads the entry updateSettingK writes; false while unset.
        return preferences().getBoolean("SettingK", false);
    }

    @Override
    public void setIntervalL(long interval) {
        preferences().edit().putLong("IntervalL", interval).apply();
    }

    @Override
    public void updateSettingL(boolean enabled) {
        preferences().edit().putBoolean("SettingL", enabled).apply();
    }

    @Override
    public boolean isSettingL() {
        // Reads the entry updateSettingL writes; false while unset.
        return preferences().getBoolean("SettingL", false);
    }

    @Override
    public void setIntervalM(long interval) {
        preferences().edit().putLong("IntervalM", interval).apply();
    }

    @Override
    public void updateSettingM(boolean enabled) {
        preferences().edit().putBoolean("SettingM", enabled).apply();
    }

    @Override
    public boolean isSettingM() {
        // Reads the entry updateSettingM writes; false while unset.
        return preferences().getBoolean("SettingM", false);
    }

    @Override
    public void setIntervalN(long interval) {
        preferences().edit().putLong("IntervalN", interval).apply();
    }

    @Override
    public void updateSettingN(boolean enabled) {
        preferences().edit().putBoolean("SettingN", enabled).apply();
    }

    @Override
    public boolean isSettingN() {
        // Reads the entry updateSettingN writes; false while unset.
        return preferences().getBoolean("SettingN", false);
    }

    @Override
    public void resetO() {
        // Clears IntervalO, SettingO and FeatureFlagO, along with any other O key of the six
        // kinds.
        reset("O");
    }

    @Override
    public void setIntervalO(long interval) {
        preferences().edit().putLong("IntervalO", interval).apply();
    }

    @Override
    public void updateSettingO(boolean enabled) {
        preferences().edit().putBoolean("SettingO", enabled).apply();
    }

    @Override
    public int getLimitP() {
        return preferences().getInt("LimitP", 0);
    }

    @Override
    public void updateSettingP(boolean enabled) {
        preferences().edit().putBoolean("SettingP", enabled).apply();
    }

    @Override
    public void updateSettingQ(boolean enabled) {
        // Cleared again by resetQ.
        preferences().edit().putBoolean("SettingQ", enabled).apply();
    }

    @Override
    public int getLimitR() {
        // 0 while unset or after resetR.
        return preferences().getInt("LimitR", 0);
    }

    @Override
    public void updateSettingR(boolean enabled) {
        preferences().edit().putBoolean("SettingR", enabled).apply();
    }

    @Override
    public void updateSettingS(boolean enabled) {
        preferences().edit().putBoolean("SettingS", enabled).apply();
    }

    @Override
    public boolean isSettingS() {
        // Reads the entry updateSettingS writes; false while unset or after resetS.
        return preferences().getBoolean("SettingS", false);
    }

    @Override
    public void resetT() {
        // Clears the T keys of the six kinds, SettingT among them.
        reset("T");
    }

    @Override
    public void updateSettingT(boolean enabled) {
        preferences().edit().putBoolean("SettingT", enabled).apply();
    }

    @Override
    public void updateSettingU(boolean enabled) {
        preferences().edit().putBoolean("SettingU", enabled).apply();
    }

    @Override
    public boolean isSettingU() {
        // Reads the entry updateSettingU writes; false while unset.
        return preferences().getBoolean("SettingU", false);
    }

    @Override
    public void updateSettingV(boolean enabled) {
        preferences().edit().putBoolean("SettingV", enabled).apply();
    }

    @Override
    public boolean isSettingV() {
        // Reads the entry updateSettingV writes; false while unset.
        return preferences().getBoolean("SettingV", false);
    }

    @Override
    public void updateSettingW(boolean enabled) {
        preferences().edit().putBoolean("SettingW", enabled).apply();
    }

    @Override
    public boolean isSettingW() {
        // Reads the entry updateSettingW writes; false while unset.
        return preferences().getBoolean("SettingW", false);
    }

    @Override
    public void updateSettingX(boolean enabled) {
        preferences().edit().putBoolean("SettingX", enabled).apply();
    }

    @Override
    public boolean isFeatureFlagX() {
        // Reads FeatureFlagX, an entry apart from the SettingX entry that updateSettingX writes;
        // false while unset.
        return preferences().getBoolean("FeatureFlagX", false);
    }

    @Override
    public void updateSettingY(boolean enabled) {
        preferences().edit().putBoolean("SettingY", enabled).apply();
    }

    @Override
    public boolean isSettingY() {
        // Reads the entry updateSettingY writes; false while unset.
        return preferences().getBoolean("SettingY", false);
    }

    @Override
    public long getIntervalZ() {
        // Cleared by resetZ; 0 while unset.
        return preferences().getLong("IntervalZ", 0L);
    }

    @Override
    public void updateSettingZ(boolean enabled) {
        preferences().edit().putBoolean("SettingZ", enabled).apply();
    }

    @Override
    public boolean isNetworkLogListenerEnabled() {
        // Unlike the lettered flags, this one reads true while unset, so only a stored false turns
        // it off.
        return preferences().getBoolean("network_log_listener_enabled", true);
    }

    @Override
    public boolean isExternalNetworkTraceEnabled() {
        return preferences().getBoolean("external_network_trace_enabled", false);
    }

    /**
     * Reads true while unset, as do the session limit, end-on-crash, ApmEnabled and sync interval
     * flags below.
     */
    @Override
    public boolean isSessionCollectionEnabled() {
        return preferences().getBoolean("session_collection_enabled", true);
    }

    @Override
    public boolean isSessionLimitEnabled() {
        return preferences().getBoolean("session_limit_enabled", true);
    }

    @Override
    public int getSessionStoreLimit() {
        // 300 while unset.
        return preferences().getInt("session_store_limit", DEFAULT_SESSION_STORE_LIMIT);
    }

    @Override
    public void setV3SessionEnabled(boolean enabled) {
        // Stored under a snake_case key, so none of the reset methods removes it.
        preferences().edit().putBoolean("v3_session_enabled", enabled).apply();
    }

    @Override
    public boolean shouldEndSessionOnCrash() {
        return preferences().getBoolean("end_session_on_crash", true);
    }


    @Override
    public boolean isApmEnabled() {
        // Its first segment, ApmEnabled, matches no kind plus a letter, so no reset removes it.
        return preferences().getBoolean("ApmEnabled", true);
    }

    @Override
    public long getAppLaunchLimit(String type) {
        // One limit per launch type: type cold reads app_launch_request_limit_cold, which falls
        // back to 200 as a long while unset.
        return preferences().getLong("app_launch_request_limit_" + type, DEFAULT_SYNC_REQUEST_LIMIT);
    }

    @Override
    public int getUiTraceLimit() {
        // This and the request limits after it each read their own key and fall back to the shared
        // 200.
        return preferences().getInt("ui_trace_request_limit", DEFAULT_SYNC_REQUEST_LIMIT);
    }

    @Override
    public int getExecutionTraceLimit() {
        return preferences().getInt("execution_trace_request_limit", DEFAULT_SYNC_REQUEST_LIMIT);
    }

    @Override
    public int getNetworkLogLimit() {
        return preferences().getInt("network_log_request_limit", DEFAULT_SYNC_REQUEST_LIMIT);
    }

    @Override
    public int getFragmentSpanLimit() {
        return preferences().getInt("fragment_span_request_limit", DEFAULT_SYNC_REQUEST_LIMIT);
    }

    @Override
    public int getExperimentLimit() {
        return preferences().getInt("experiment_request_limit", DEFAULT_SYNC_REQUEST_LIMIT);
    }

    @Override
    public void setRateLimitTime(long time) {
        // Stored as given. isRateLimited compares it with System.currentTimeMillis, so it must be
        // a wall-clock time in milliseconds.
        preferences().edit().putLong("sync_rate_limited_until", time).apply();
    }

    @Override
    public boolean isRateLimited() {
        // True only while now is before the stored time. A stored value of now plus 30000 keeps it
        // true for 30 seconds, and the default 0 gives false.
        return System.currentTimeMillis() < preferences().getLong("sync_rate_limited_until", 0L);
    }

    @Override
    public void setLastSyncTime(long time) {
        // Stored as given and read back by getLastSyncTime.
        preferences().edit().putLong("last_sync_time", time).apply();
    }

    @Override
    public long getLastSyncTime() {
        // 0 until setLastSyncTime has stored a value.
        return preferences().getLong("last_sync_time", 0L);
    }

    @Override
    public boolean isConditionalSyncEnabled() {
        return preferences().getBoolean("conditional_sync_enabled", false);
    }

    @Override
    public boolean isSyncIntervalEnabled() {
        return preferences().getBoolean("sync_interval_enabled", true);
    }

    @Override
    public long getSyncIntervalSeconds() {
        return preferences().getLong("sync_interval_seconds", 0L);
    }
}
