/*
 * An immutable success flag plus a map of Serializable extras that the finished flow fills with
 * putExtra; getExtra returns null for a key that was never put. The whole result is Serializable,
 * so it can be handed back wherever a Serializable is taken.
 */
package com.app.dream11.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What a flow opened for a result hands back: whether it succeeded, and its extras.
 */
public class FlowStateResult implements Serializable {

    private final boolean success;
    private final HashMap<String, Serializable> extras = new HashMap<>();

    public FlowStateResult(boolean success) {
        this.success = success;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final void putExtra(String key, Serializable value) {
        extras.put(key, value);
    }

    public final Serializable getExtra(String key) {
        return extras.get(key);
    }
}
