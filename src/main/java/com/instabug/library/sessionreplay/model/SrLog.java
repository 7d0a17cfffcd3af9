/*
 * Each entry reports its type and time, and building its JSON may throw JSONException.
 */
package com.instabug.library.sessionreplay.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a session replay: its type, time and JSON form.
 */
public interface SrLog {

    String getLogType();

    long getTimestamp();

    JSONObject getSrJsonRep() throws JSONException;
}
