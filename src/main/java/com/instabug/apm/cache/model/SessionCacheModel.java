/*
 * Carries one stored APM session. The constructor fixes the row's columns in the order
 * SessionDaoImpl reads them and passes the id and start time up to Session; the getters hand them
 * back for writing. The attached record lists and the compose span counters are not part of the
 * row. They start null and are filled afterwards through setters, so a model fresh from the store
 * has none of them.
 */
package com.instabug.apm.cache.model;

import com.instabug.library.model.common.Session;

import java.util.List;

/**
 * An APM session as the session store keeps it: the core session it belongs to, the app and OS it
 * ran on, its timing (wall clock in microseconds, start on the monotonic clock in nanoseconds),
 * how it ended and its stored state.
 */
public class SessionCacheModel extends Session {

    /**
     * Set once by the constructor. findSession matches rows on this value.
     */
    private final String coreSessionId;
    private final String os;
    private final String appVersion;
    private final String uuid;
    private final long duration;
    private final long startNanoTime;
    private final String version;
    /**
     * -1 for a session that findSession creates, until updateSession stores another code.
     */
    private final int terminationCode;
    /**
     * Stored in the sync_status column. findSession creates sessions with 1, and findNextSession
     * looks for -1.
     */
    private final int state;
    /**
     * Holds counters shaped like those SessionMetaDataCacheHandler returns. Null until
     * setSessionData runs.
     */
    private SessionMetaData sessionData;
    /**
     * Untyped lists whose elements are never checked here. Each is stored by reference and stays
     * null until its setter runs.
     */
    private List composeSpans;
    private List appLaunches;
    private List networkLogs;
    private List executionTraces;
    private List uiTraces;
    private List experiments;
    private List fragmentSpans;

    public SessionCacheModel(String id, String coreSessionId, String os, String appVersion, String uuid,
                             long duration, long startTimestampMicros, long startNanoTime, String version,
                             int terminationCode, int state) {
        // The id may be null for a session not yet stored; SessionDaoImpl then writes no
        // session_id.
        super(id, startTimestampMicros);
        this.coreSessionId = coreSessionId;
        this.os = os;
        this.appVersion = appVersion;
        this.uuid = uuid;
        this.duration = duration;
        this.startNanoTime = startNanoTime;
        this.version = version;
        this.terminationCode = terminationCode;
        this.state = state;
    }

    public String getCoreSessionId() {
        return coreSessionId;
    }

    public String getOs() {
        return os;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUuid() {
        return uuid;
    }


    public long getStartNanoTime() {
        return startNanoTime;
    }

    public String getVersion() {
        return version;
    }

    public long getDuration() {
        return duration;
    }

    public int getTerminationCode() {
        return terminationCode;
    }

    public int getState() {
        return state;
    }



    public SessionMetaData getSessionData() {
        return sessionData;
    }

    public void setSessionData(SessionMetaData sessionData) {
        this.sessionData = sessionData;
    }

    public List getComposeSpans() {
        return composeSpans;
    }

    public void setComposeSpans(List composeSpans) {
        this.composeSpans = composeSpans;
    }

    public List getAppLaunches() {
        return appLaunches;
    }

    public void setAppLaunches(List appLaunches) {
        this.appLaunches = appLaunches;
    }

    public List getNetworkLogs() {
        return networkLogs;
    }

    public void setNetworkLogs(List networkLogs) {
        this.networkLogs = networkLogs;
    }

    public List getExecutionTraces() {
        return executionTraces;
    }

    public void setExecutionTraces(List executionTraces) {
        this.executionTraces = executionTraces;
    }

    public List getUiTraces() {
        return uiTraces;
    }

    public void setUiTraces(List uiTraces) {
        this.uiTraces = uiTraces;
    }

    public List getExperiments() {
        return experiments;
    }

    public void setExperiments(List experiments) {
        this.experiments = experiments;
    }

    public List getFragmentSpans() {
        return fragmentSpans;
    }

    public void setFragmentSpans(List fragmentSpans) {
        this.fragmentSpans = fragmentSpans;
    }
}
