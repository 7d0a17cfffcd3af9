/*
 * Holds the server's attribute map with its time-to-live in seconds.
 */
package com.instabug.library.model;

import java.util.HashMap;

/**
 * The server's copy of a user's attributes, and how many seconds it stays fresh.
 */
public class UserAttributes {

    private final long ttl;
    /**
     * Stored as passed, not copied; getMap returns this same map, so edits made through it change
     * this object.
     */
    private final HashMap<String, String> map;

    public UserAttributes(long ttl, HashMap<String, String> map) {
        this.ttl = ttl;
        this.map = map;
    }

    public long getTtl() {
        return ttl;
    }

    /**
     * Null when the server sent no attributes.
     */
    public HashMap<String, String> getMap() {
        return map;
    }
}
