/*
 * Declares the APM configuration contract as a set of boolean switches, float rates, int limits
 * and long intervals, with matching update, set and reset operations, some of them looked up by a
 * String key. After these comes a group with descriptive names covering network logging, sessions,
 * per-kind record limits, rate limiting and sync timing. No storage or defaults are fixed here;
 * each implementation decides how values are kept and which reads return what another method
 * wrote.
 */
package com.instabug.apm.configuration;

public interface ApmConfigurationProvider {

    /**
     * Members from here to resetZ form groups sharing a letter, with update, is or get, and reset
     * forms; how these forms relate is left to each implementation.
     */
    void updateFeatureFlagA(boolean enabled);

    boolean isFeatureFlagA();

    float getRateB();

    void updateFeatureFlagB(boolean enabled);

    void resetC();

    void updateFeatureFlagC(boolean enabled);

    void updateFeatureFlagD(boolean enabled);

    boolean isFeatureFlagD();

    int getLimitE();

    boolean getIsFeatureFlagF();

    boolean isFeatureFlagG();

    long getIntervalH();

    boolean getIsFeatureFlagI();

    boolean isFeatureFlagJ();

    boolean isFeatureFlagK();

    int getLimitL();

    long getIntervalM();

    boolean isFeatureFlagN();

    boolean isFeatureFlagO();

    boolean isFeatureFlagP();

    void resetQ();

    void resetR();

    void resetS();

    long getTimeoutT();

    boolean isFeatureFlagU();

    int getLimitV();

    boolean isFeatureFlagW();

    float getRateX();

    boolean isFeatureFlagY();

    void resetZ();

    /**
     * From here the letters restart, with set, update and is forms taking rates as float, limits
     * as int and intervals as long.
     */
    void setRateA(float rate);

    void setIntervalA(long interval);

    void updateSettingA(boolean enabled);

    boolean isSettingA();

    /**
     * Takes a String key, so the answer can differ per key; the set of valid keys is not defined
     * by this interface.
     */
    boolean isKeyEnabledA(String key);

    boolean isSettingA0();

    long getIntervalForKeyB(String key);

    void resetB();

    void setRateB(float rate);

    void setLimitB(int limit);

    void setIntervalB(long interval);

    void updateSettingB(boolean enabled);

    int getLimitB0();

    void setLimitC(int limit);

    void setIntervalC(long interval);

    void updateSettingC(boolean enabled);

    boolean isKeyEnabledC(String key);

    long getIntervalC0();

    void setLimitD(int limit);

    void setIntervalD(long interval);

    void updateSettingD(boolean enabled);

    boolean isSettingD();

    boolean isKeyEnabledD(String key);

    boolean isSettingD0();

    long getIntervalE();

    long getIntervalForKeyE(String key);

    void setLimitE(int limit);

    void setIntervalE(long interval);

    void updateSettingE(boolean enabled);

    boolean isSettingE0();

    long getIntervalF();

    void setLimitF(int limit);

    void setIntervalF(long interval);

    void updateSettingF(boolean enabled);

    boolean isKeyEnabledF(String key);

    boolean isSettingF0();

    void setLimitG(int limit);

    void setIntervalG(long interval);

    void updateSettingG(boolean enabled);

    boolean isSettingG0();

    int getLimitH();

    void setLimitH(int limit);

    void setIntervalH(long interval);

    void updateSettingH(boolean enabled);

    boolean isSettingH0();

    void setIntervalI(long interval);

    void updateSettingI(boolean enabled);

    boolean isSettingI();

    boolean isSettingI0();

    long getIntervalJ();

    void setIntervalJ(long interval);

    void updateSettingJ(boolean enabled);

    void setIntervalK(long interval);

    void updateSettingK(boolean enabled);

    boolean isSettingK();

    void setIntervalL(long interval);

    void updateSettingL(boolean enabled);

    boolean isSettingL();

    void setIntervalM(long interval);

    void updateSettingM(boolean enabled);

    boolean isSettingM();

    void setIntervalN(long interval);

    void updateSettingN(boolean enabled);

    boolean isSettingN();

    void resetO();

    void setIntervalO(long interval);

    void updateSettingO(boolean enabled);

    int getLimitP();

    void updateSettingP(boolean enabled);

    void updateSettingQ(boolean enabled);

    int getLimitR();

    void updateSettingR(boolean enabled);

    void updateSettingS(boolean enabled);

    boolean isSettingS();

    void resetT();

    void updateSettingT(boolean enabled);

    void updateSettingU(boolean enabled);

    boolean isSettingU();

    void updateSettingV(boolean enabled);

    boolean isSettingV();

    void updateSettingW(boolean enabled);

    boolean isSettingW();

    void updateSettingX(boolean enabled);

    boolean isFeatureFlagX();

    void updateSettingY(boolean enabled);

    boolean isSettingY();

    long getIntervalZ();

    void updateSettingZ(boolean enabled);

    /**
     * The remaining members carry descriptive names rather than letters.
     */
    boolean isNetworkLogListenerEnabled();

    boolean isExternalNetworkTraceEnabled();

    boolean isSessionCollectionEnabled();

    boolean isSessionLimitEnabled();

    int getSessionStoreLimit();

    void setV3SessionEnabled(boolean enabled);

    boolean shouldEndSessionOnCrash();

    /**
     * Whether the app left APM on (it is on unless turned off).
     */
    boolean isApmEnabled();

    /**
     * Most app launches of the given type ("cold", "warm", "hot") one sync request carries.
     */
    long getAppLaunchLimit(String type);

    /**
     * These per-kind limits are returned as int, whereas getAppLaunchLimit returns long and is
     * chosen by launch type.
     */
    int getUiTraceLimit();

    int getExecutionTraceLimit();

    int getNetworkLogLimit();

    int getFragmentSpanLimit();

    int getExperimentLimit();

    /**
     * The time, in milliseconds since the epoch, until which session syncs are rate limited; 0
     * clears it.
     */
    void setRateLimitTime(long time);

    /**
     * Takes no argument, so the answer comes from state the implementation keeps.
     */
    boolean isRateLimited();

    /**
     * setLastSyncTime and getLastSyncTime write and read one value; this contract does not fix its
     * time unit.
     */
    void setLastSyncTime(long time);

    long getLastSyncTime();

    boolean isConditionalSyncEnabled();

    boolean isSyncIntervalEnabled();

    /**
     * The value is in seconds, whereas setRateLimitTime is documented in milliseconds, so convert
     * before comparing the two.
     */
    long getSyncIntervalSeconds();
}
