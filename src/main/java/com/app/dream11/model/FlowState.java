/*
 * Carries the target FlowStates value, an optional link back to the state it came from, a slug,
 * and a string-keyed map of Serializable extras that callers fill before handing the object on.
 * The class and every value in the map are Serializable, so a whole state, its source chain
 * included, can be passed wherever a Serializable is taken. Reads go through typed getters that
 * accept either the native type or its string form and fall back to a default. clearTask sets a
 * one-way flag for the opener to read.
 */
package com.app.dream11.model;

import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A request to open a screen or flow: which one, the extras that it reads, the state it was
 * opened from, and whether the task is to be cleared first. Extras that come from React Native
 * carry numbers as doubles and flags as booleans or strings, so the typed getters convert.
 */
public class FlowState implements Serializable {

    private final FlowStates flowState;
    /**
     * Following this link walks back through the states this one was opened from; the chain ends
     * at null.
     */
    private final FlowState sourceState;
    private final String wlsSlug;
    /**
     * A later put with the same key replaces the earlier value.
     */
    private final HashMap<String, Serializable> extras = new HashMap<>();
    private boolean taskToBeCleared;

    public FlowState(FlowStates flowState) {
        this(flowState, null, null);
    }

    public FlowState(FlowStates flowState, FlowState sourceState) {
        this(flowState, sourceState, null);
    }

    public FlowState(FlowStates flowState, FlowState sourceState, String wlsSlug) {
        this.flowState = flowState;
        this.sourceState = sourceState;
        this.wlsSlug = wlsSlug;
    }

    /** Leaves out sourceState when bit 2 of mask is set. */
    public FlowState(FlowStates flowState, FlowState sourceState, int mask, DefaultConstructorMarker marker) {
        // E.g. mask 2 or 3 drops sourceState, while mask 0 or 1 keeps it; wlsSlug is always null
        // on this path.
        this(flowState, (mask & 2) != 0 ? null : sourceState);
    }

    public final FlowStates getFlowState() {
        return flowState;
    }

    public final FlowState getSourceState() {
        return sourceState;
    }

    public final String getWlsSlug() {
        return wlsSlug;
    }

    public final HashMap<String, Serializable> getExtras() {
        // Returns the live map, so changes made through it show in this state.
        return extras;
    }

    public final void putExtra(String key, Serializable value) {
        extras.put(key, value);
    }

    public void putAllExtras(Map<String, Serializable> values) {
        extras.putAll(values);
    }

    public final Serializable getExtra(String key) {
        return extras.get(key);
    }

    public final boolean containsKey(String key) {
        return extras.containsKey(key);
    }

    public final String getString(String key) {
        Serializable value = extras.get(key);
        // Any stored type becomes text through toString, e.g. a double 5.0 from React Native comes
        // back as "5.0".
        return value == null ? null : value.toString();
    }

    public final String getString(String key, String defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : value;
    }

    public final int getInt(String key) {
        return getInt(key, 0);
    }

    public final int getInt(String key, int defaultValue) {
        Serializable value = extras.get(key);
        // Numbers are cut toward zero, so 3.9 gives 3 and -3.9 gives -3.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // Parsed as a double first, so "7.0" gives 7; text beyond int range is clamped by
                // the cast to Integer.MAX_VALUE or MIN_VALUE.
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                // Text that is not a number, such as "abc", gives the default instead of throwing.
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public final boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Serializable value = extras.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            // Any text but a case-insensitive "true" gives false, e.g. "yes" gives false and
            // defaultValue is not used.
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    public final double getDouble(String key) {
        Serializable value = extras.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                // There is no default overload, so bad text and a missing key both give 0.
                return 0d;
            }
        }
        return 0d;
    }

    /** The enum constant stored under key, given as the constant or its name; else defaultValue. */
    public final <T extends Enum<T>> T getContestCategory(String key, T defaultValue) {
        Serializable value = extras.get(key);
        // Uses the enum class of defaultValue, so defaultValue must be non-null.
        if (defaultValue.getDeclaringClass().isInstance(value)) {
            return defaultValue.getDeclaringClass().cast(value);
        }
        if (value != null) {
            for (T constant : defaultValue.getDeclaringClass().getEnumConstants()) {
                // The match is exact and case-sensitive: a stored string must equal a constant's
                // name().
                if (constant.name().equals(value.toString())) {
                    return constant;
                }
            }
        }
        return defaultValue;
    }

    /** Asks the activity that opens this flow to clear its task first. */
    public final void clearTask() {
        // One-way: no method clears the flag again.
        taskToBeCleared = true;
    }

    public final boolean isTaskToBeCleared() {
        return taskToBeCleared;
    }
}
