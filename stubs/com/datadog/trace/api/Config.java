package com.datadog.trace.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Datadog SDK's tracer configuration (not served): read from this process's
 * system properties at each call. {@code dd.debug.modes} lists the enabled modes by simple class
 * name and {@code dd.debug.sinks} the configured sink ids, both comma-separated.
 */
public final class Config {

    private final List<String> modes;
    private final List<String> sinks;

    private Config(List<String> modes, List<String> sinks) {
        this.modes = modes;
        this.sinks = sinks;
    }

    /** The configuration in force. */
    public static Config InstrumentAction() {
        return new Config(list("dd.debug.modes"), list("dd.debug.sinks"));
    }

    /** Whether the mode of this simple class name is enabled. */
    public boolean Instrument(String name) {
        return modes.contains(name);
    }

    /** The configured sink ids, in their given order. */
    public List<String> HaptikSDK$d() {
        return sinks;
    }

    private static List<String> list(String key) {
        List<String> out = new ArrayList<>();
        for (String part : System.getProperty(key, "").split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }
}
